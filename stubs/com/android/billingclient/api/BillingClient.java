// Stand-in for com.android.billingclient.api.BillingClient (Play Billing 1.x), which no registry
// serves. It answers unpaid: the connection succeeds, no purchase is owned, and a purchase flow
// ends USER_CANCELED. Only a test's own call to setOwnedSkusForTest records owned SKUs (then
// queryPurchases lists them and a flow for one of them ends ITEM_ALREADY_OWNED).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {
    private static final Set<String> ownedSkus = new LinkedHashSet<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** For tests only: the in-app SKUs the Play account owns from now on (none clears them). */
    public static synchronized void setOwnedSkusForTest(String... skus) {
        ownedSkus.clear();
        ownedSkus.addAll(Arrays.asList(skus));
    }

    private static synchronized boolean isOwned(String sku) {
        return ownedSkus.contains(sku);
    }

    /**
     * The context is ignored here, while Play Billing binds to its service through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(BillingResponse.OK);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready)
            return new Purchase.PurchasesResult(null);
        List<Purchase> purchases = new ArrayList<>();
        if (SkuType.INAPP.equals(skuType)) {
            synchronized (BillingClient.class) {
                for (String sku : ownedSkus)
                    purchases.add(new Purchase(sku));
            }
        }
        return new Purchase.PurchasesResult(purchases);
    }

    /**
     * There is no purchase screen: the flow ends at once, cancelled (or already owned), and the
     * listener hears it on the main thread.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        int responseCode;
        if (!ready)
            responseCode = BillingResponse.SERVICE_DISCONNECTED;
        else if (SkuType.INAPP.equals(params.getSkuType()) && isOwned(params.getSku()))
            responseCode = BillingResponse.ITEM_ALREADY_OWNED;
        else
            responseCode = BillingResponse.USER_CANCELED;
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(responseCode, null));
        return responseCode;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A missing listener passes here, unlike Play Billing, whose build throws without one.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
    }
}
