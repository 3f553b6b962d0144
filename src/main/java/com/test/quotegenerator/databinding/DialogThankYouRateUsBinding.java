/*
 * Declares the ThankYouRateUsDialog view model slot for the thank-you dialog and leaves to the
 * subclass how setting it wires the buttons. No views are exposed as fields.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog;

/**
 * Binding for the thank-you dialog that asks for a store rating.
 */
public abstract class DialogThankYouRateUsBinding extends ViewDataBinding {
    @Bindable
    protected ThankYouRateUsDialog mViewModel;

    protected DialogThankYouRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ThankYouRateUsDialog viewModel);
}
