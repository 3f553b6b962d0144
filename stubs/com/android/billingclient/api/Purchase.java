// Stand-in for com.android.billingclient.api.Purchase (Play Billing 1.x), which no registry
// serves: an owned SKU, and the list queryPurchases answers.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public static class PurchasesResult {
        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        /** The owned purchases, or null when the client is not connected. */
        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
