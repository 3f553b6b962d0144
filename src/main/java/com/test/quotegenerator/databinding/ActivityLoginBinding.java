/*
 * Declares typed, final handles to the login layout's Facebook login button, its second login
 * button and the language container. It also holds a slot for the
 * LoginActivity.LoginActivityViewModel. A subclass supplies the views through the protected
 * constructor and implements setViewModel.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.LoginActivity;

/**
 * Binding for the login screen: language choice and the two ways in.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.login.widget.LoginButton btnFacebookLogin;
    @NonNull
    public final android.widget.Button btnLoginWithoutFacebook;
    @NonNull
    public final android.widget.LinearLayout containerLanguage;
    @Bindable
    protected LoginActivity.LoginActivityViewModel mViewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.login.widget.LoginButton btnFacebookLogin
        , android.widget.Button btnLoginWithoutFacebook
        , android.widget.LinearLayout containerLanguage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFacebookLogin = btnFacebookLogin;
        this.btnLoginWithoutFacebook = btnLoginWithoutFacebook;
        this.containerLanguage = containerLanguage;
    }

    /**
     * The implementation stores the value and sets a dirty bit, but no view reads from it.
     */
    public abstract void setViewModel(@Nullable LoginActivity.LoginActivityViewModel viewModel);
}
