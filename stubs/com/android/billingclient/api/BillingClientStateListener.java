// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing 1.x), which
// no registry serves: hears when a BillingClient's connection is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
