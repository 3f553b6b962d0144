/*
 * Declares the Facebook login dialog binding: it exposes the LoginButton view and holds a
 * LoginFacebookDialog as its bindable view model, which a subclass sets and uses to wire clicks.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.dialog.LoginFacebookDialog;

/**
 * Binding for the Facebook login dialog.
 */
public abstract class DialogFacebookLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.login.widget.LoginButton btnFacebookLogin;
    /**
     * Bindable, so a change is announced under the viewModel BR id; may be null.
     */
    @Bindable
    protected LoginFacebookDialog mViewModel;

    protected DialogFacebookLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.login.widget.LoginButton btnFacebookLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFacebookLogin = btnFacebookLogin;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable LoginFacebookDialog viewModel);
}
