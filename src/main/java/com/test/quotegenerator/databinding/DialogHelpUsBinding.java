/*
 * Declares the help-us dialog binding, which exposes the promotion container view and holds a
 * HelpUsDialog as its bindable view model.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.dialog.HelpUsDialog;

/**
 * Binding for the help-us dialog: share, rate and the promoted apps.
 */
public abstract class DialogHelpUsBinding extends ViewDataBinding {
    /**
     * A container layout exposed so callers can add or change its child views.
     */
    @NonNull
    public final android.widget.LinearLayout promotionContainer;
    /**
     * Bindable and nullable; a subclass stores it through setViewModel.
     */
    @Bindable
    protected HelpUsDialog mViewModel;

    protected DialogHelpUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout promotionContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionContainer = promotionContainer;
    }

    public abstract void setViewModel(@Nullable HelpUsDialog viewModel);
}
