/*
 * Shows a dialog that sells the full version as a single in-app purchase and logs each step to
 * analytics. The static show method puts the title and dismiss callback on a new instance, and
 * onCreateView reads them. With a title, a timer closes the dialog after ten seconds unless the
 * purchase button cancels it. Purchase connects a BillingClient, launches the flow for one product
 * ID, and on a matching purchase unlocks the full version and closes.
 */
package com.test.quotegenerator.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogPurchaseFullVersionBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.utils.Logger;

public class PurchaseFullVersionDialog extends BaseDialog {

    private Handler handler = new Handler();
    private DialogInterface.OnDismissListener onDismissListener;
    private String title;

    /**
     * The fields are set on the new instance before show, so onCreateView finds them already
     * filled.
     */
    public static void show(AppCompatActivity activity, String title, DialogInterface.OnDismissListener callback){

        AnalyticsHelper.sendEvent("PurchaseDialogOpen");

        PurchaseFullVersionDialog newFragment = new PurchaseFullVersionDialog();
        newFragment.title = title;
        newFragment.onDismissListener = callback;
        newFragment.show(activity.getSupportFragmentManager(),
                PurchaseFullVersionDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_purchase_full_version, null);
        DialogPurchaseFullVersionBinding binding = DataBindingUtil.bind(view);

        // The auto-dismiss timer is armed only when a title is passed; with a null title the
        // dialog stays until the user acts.
        if(title != null){
            binding.tvTitle.setText(title);

            // 10000 ms is ten seconds; any exception from dismiss() is logged instead of escaping
            // the handler callback.
            handler.postDelayed(() -> {
                try {
                    dismiss();
                } catch (Exception e){
                    Logger.e(e.toString());
                }
            }, 10000);
        }

        binding.btnCancel.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("PurchaseCancel");
            dismiss();
        });

        binding.btnPurchase.setOnClickListener(v -> {

            // Passing null removes every pending callback on this handler, which cancels the
            // auto-dismiss so the dialog stays open during billing.
            handler.removeCallbacksAndMessages(null);

            AnalyticsHelper.sendEvent("PurchaseOpen");

            PurchasesUpdatedListener purchasesUpdatedListener = (responseCode, purchases) -> {
                // 0 is the billing library's OK code; only a purchase with this exact product ID
                // unlocks the app and closes the dialog.
                if (responseCode == 0 && purchases != null) {
                    for (Purchase purchase : purchases) {
                        switch (purchase.getSku()) {
                            case "four_dollars_adfree_unlocking": {
                                AnalyticsHelper.sendEvent("PurchaseSuccessful");
                                PrefManager.instance().unlockFullVersion();
                                dismiss();
                            }
                        }
                    }
                }
            };

            BillingClient client = BillingClient.newBuilder(getActivity()).setListener(purchasesUpdatedListener)
                    .build();

            client.startConnection(new BillingClientStateListener() {

                @Override
                public void onBillingSetupFinished(int responseCode) {
                    if (responseCode == 0) {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSku("four_dollars_adfree_unlocking")
                                .setType(BillingClient.SkuType.INAPP)
                                .build();
                        // getActivity() is null once the fragment is detached, so the flow is
                        // launched only while it is still attached.
                        if (getActivity() != null) {
                            client.launchBillingFlow(getActivity(), flowParams);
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

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The callback fires on every close, whether from cancel, purchase success or the timer.
        super.onDismiss(dialog);
        if (onDismissListener != null){
            onDismissListener.onDismiss(dialog);
        }
    }
}
