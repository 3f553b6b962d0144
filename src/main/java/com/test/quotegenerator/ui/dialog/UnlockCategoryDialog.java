/*
 * Offers two ways to unlock content: a rewarded video, which unlocks only the image path given to
 * show, or an in-app purchase, which raises the free unlock count. Both outcomes are reported
 * through UnlockResultListener. show stores the listener and the image path straight on the dialog
 * instance, not in its arguments. The purchase path builds a new BillingClient on each click,
 * connects it, and launches the purchase flow only after setup reports OK.
 */
package com.test.quotegenerator.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogUnlockCategoryBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.utils.AdvertsHelper;

public class UnlockCategoryDialog extends BaseDialog {

    private UnlockResultListener unlockResultListener;
    private String imagePath;

    public static void show(FragmentActivity fragmentActivity, String imagePath, UnlockResultListener unlockResultListener) {
        AnalyticsHelper.sendEvent("UnlockCategoryDialogOpen");
        UnlockCategoryDialog unlockCategoryDialog = new UnlockCategoryDialog();
        unlockCategoryDialog.unlockResultListener = unlockResultListener;
        unlockCategoryDialog.imagePath = imagePath;
        unlockCategoryDialog.show(fragmentActivity.getSupportFragmentManager(),
                UnlockCategoryDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_unlock_category, null);
        DialogUnlockCategoryBinding binding = DataBindingUtil.bind(view);
        // btnCancel starts the rewarded video for the placement from AppConfiguration. The dialog
        // closes whether or not the video was watched, but the path is unlocked and the listener
        // notified only when watched is true.
        binding.btnCancel.setOnClickListener(v -> {
            AdvertsHelper.showRewardVideoAdvert(
                    getActivity(),
                    AppConfiguration.getAdvertPlacements().getUnlockingEmojiCategory().getID(), watched -> {
                        if (watched) {
                            PrefManager.instance().unlockImagePath(imagePath);
                            unlockResultListener.onAdvertWatched();

                        }
                        dismiss();
                    });
        });
        binding.btnPurchase.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("PurchaseOpenUnlock");
            BillingClient billingClient =
                    BillingClient.newBuilder(getActivity()).setListener((responseCode, purchases) -> {
                        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
                            AnalyticsHelper.sendEvent("PurchaseSuccessful");
                            PrefManager.instance().setFreeUnlockCount(1000);
                            unlockResultListener.onPurchased();
                            dismiss();
                        }
                    }).build();
            // The connection is asynchronous, so the flow is launched from the setup callback. A
            // setup code other than OK launches nothing.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(int responseCode) {
                    if (responseCode == BillingClient.BillingResponse.OK) {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSku("one_dollar_unlimited_categories")
                                .setType(BillingClient.SkuType.INAPP)
                                .build();
                        // The dialog may be detached by the time setup finishes. In that case
                        // getActivity returns null and the flow is skipped.
                        if (getActivity() != null) {
                            billingClient.launchBillingFlow(getActivity(), flowParams);
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
        });
        return view;
    }

    /**
     * onAdvertWatched is called after a watched video once the image path is unlocked. onPurchased
     * is called after a successful purchase, before the dialog closes.
     */
    public interface UnlockResultListener {

        void onAdvertWatched();

        void onPurchased();
    }
}
