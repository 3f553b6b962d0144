/*
 * Shows a thank-you prompt that asks the user to rate the app. The layout's binding gets this
 * dialog as its view model, and the buttons are wired to onOkClicked and onNoClicked through it.
 */
package com.test.quotegenerator.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogThankYouRateUsBinding;
import com.test.quotegenerator.utils.Utils;

public class ThankYouRateUsDialog extends BaseDialog {

    public static void show(FragmentManager fragmentManager) {
        new ThankYouRateUsDialog()
                .show(fragmentManager, ThankYouRateUsDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_thank_you_rate_us, null);
        DialogThankYouRateUsBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        return view;
    }

    /**
     * Starts rating through Utils.rateManually, then closes the dialog. Both handlers take a View
     * so the binding can call them as click handlers.
     */
    public void onOkClicked(View view) {
        Utils.rateManually(getActivity());
        dismiss();
    }

    public void onNoClicked(View view) {
        dismiss();
    }

}
