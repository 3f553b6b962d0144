// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing 1.x), which no
// registry serves: hears how a purchase flow ended, with the purchases it made (or null).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
