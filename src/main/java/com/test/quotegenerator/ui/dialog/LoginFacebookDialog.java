/*
 * Logs the user in with Facebook and reports the outcome through AuthListener. loginWithFacebook
 * skips the dialog when an access token already exists. Otherwise the dialog's login button, tied
 * to this fragment, starts the Facebook login, and the result returns through onActivityResult
 * into the CallbackManager. The callback registered in onCreateView then reports success and
 * closes the dialog, while the cancel button reports false instead.
 */
package com.test.quotegenerator.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogFacebookLoginBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.Arrays;

public class LoginFacebookDialog extends BaseDialog {

    public interface AuthListener {
        void onAuth(boolean isAuthSuccess);
    }

    private AuthListener authListener;
    private CallbackManager callbackManager;

    public LoginFacebookDialog() {
        // The CallbackManager is created with the dialog, so it exists before onActivityResult can
        // hand results to it.
        callbackManager = CallbackManager.Factory.create();
    }

    public static void loginWithFacebook(FragmentManager fm, AuthListener authListener) {
        if (AccessToken.getCurrentAccessToken() != null) {
            // With a token already present, the listener is called at once, within this call, and
            // no dialog is shown.
            authListener.onAuth(true);
        } else {
            LoginFacebookDialog d = new LoginFacebookDialog();
            // The listener lives only in a field; a dialog the system recreates has none, and its
            // result reaches no one.
            d.authListener = authListener;
            d.show(fm, LoginFacebookDialog.class.getSimpleName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here is what lets the Facebook SDK deliver the login result to the callback
        // registered in onCreateView.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_facebook_login, null);
        final DialogFacebookLoginBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);

        // Tying the button to this fragment makes the login activity's result come back to this
        // fragment's onActivityResult.
        binding.btnFacebookLogin.setFragment(this);
        binding.btnFacebookLogin.setReadPermissions(Arrays.asList("user_friends",
                "email",
                "user_photos"));


        // The callback is registered on the shared LoginManager each time the view is created,
        // using this dialog's CallbackManager.
        LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {

                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            AnalyticsHelper.sendEvent("App",
                                    "LoginFacebook",
                                    "Yes");

                            Utils.loadFacebookProfileData();
                            if (authListener != null) {
                                authListener.onAuth(true);
                            }
                            dismiss();
                        }

                        @Override
                        public void onError(FacebookException error) {
                            // An error only shows a snackbar; the dialog stays open and the
                            // listener is not called, so the user can retry or cancel.
                            UtilsUI.showErrorInSnackBar(getActivity(), error.getMessage());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        return view;
    }

    public void onCancelClicked(View v) {
        AnalyticsHelper.sendEvent("App",
                "LoginFacebook",
                "No");

        if (authListener != null) {
            authListener.onAuth(false);
        }
        dismiss();
    }
}
