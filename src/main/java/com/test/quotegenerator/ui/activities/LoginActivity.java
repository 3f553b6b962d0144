/*
 * Start screen that signs the user in with Facebook or without it, then hands over to the main
 * stickers screen. A user already marked as logged in is forwarded at once. Otherwise the layout
 * is bound to an inner view model that wires the Facebook button, the language picker and the
 * skip-login button. The success, cancel and skip routes all end in onUserLogin, which stores the
 * login flag and opens the main screen plus a questionnaire. The screen also schedules the next
 * local notification, prompts for Spanish and preloads first-launch adverts.
 */
package com.test.quotegenerator.ui.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityLoginBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.ui.activities.mbti.MyersBriggsActivity;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.dialog.GenderChooseDialog;
import com.test.quotegenerator.ui.widget.SingleSelectionGroupView;
import com.test.quotegenerator.utils.AdvertsHelper;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsLocalNotifications;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.Arrays;

public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    private PrefManager prefs;
    /**
     * Created with the activity. The Facebook login callback is registered on it, and
     * onActivityResult must forward results to it for that callback to fire.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Logger.i("Key: " + key + " Value: " + getIntent().getExtras().get(key));
            }
        }
        prefs = PrefManager.instance();
        // Returning here skips setContentView, so binding stays null and the view model is never
        // built for a logged-in user.
        if (prefs.isUserLogin()) {
            startActivity(new Intent(this, StickersMainActivity.class));
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The view model is an inner class whose constructor reads binding, so it must be created
        // after setContentView assigns it.
        binding.setViewModel(new LoginActivityViewModel());
        UtilsLocalNotifications.setupAlarmByTime(this, UtilsLocalNotifications.getNextNotificationTime());

        // Offers Spanish when the system language starts with "es" and Spanish is not the selected
        // language.
        if (Resources.getSystem().getConfiguration().locale.getLanguage().startsWith("es") && LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance()) != Utils.SPANISH) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.use_spanish)
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        Utils.setLanguage(this, Utils.SPANISH, true);
                        restartActivity();
                    }).setNegativeButton(android.R.string.no, null).show();
        }
        ApiClient.getInstance().configService
                .getAdPlacements(AppConfiguration.getApplicationName())
                .enqueue(new Callback<AdvertPlacements>(this) {
                    @Override
                    public void onDataLoaded(AdvertPlacements placements) {
                        // The response only gates the call: the placements used come from
                        // AppConfiguration.getAdvertPlacements(), and nothing is preloaded when
                        // the service yields null.
                        if (placements != null) {
                            AdvertsHelper.preloadAdverts(LoginActivity.this,
                                    AppConfiguration.getAdvertPlacements().getFirstLaunch());
                        }
                    }
                });

        // Hides the Facebook button unless the named package is installed on the device.
        if (!  Utils.isPackageInstalled(this, "com.facebook.katana")) {
            binding.btnFacebookLogin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Bound to the layout as its view model. It lives inside the activity so it can use binding,
     * prefs and callbackManager.
     */
    public class LoginActivityViewModel {
        SingleSelectionGroupView languageSettings;

        public LoginActivityViewModel() {
            binding.btnFacebookLogin.setReadPermissions(Arrays.asList("user_friends", "email"));
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            onUserLogin(loginResult);
                        }

                        // A cancelled Facebook login falls through to the no-Facebook route, while
                        // an error only shows its message and leaves the user on this screen.
                        @Override
                        public void onCancel() {
                            AnalyticsHelper.sendEvent("FacebookLoginCanceled");
                            loginWithoutFacebook();
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            UtilsUI.showErrorInSnackBar(LoginActivity.this, exception.getMessage());
                        }
                    });

            languageSettings = new SingleSelectionGroupView(binding.containerLanguage,
                    getResources().getStringArray(R.array.languages_start_screen),
                    R.drawable.ic_check,
                    new SingleSelectionGroupView.SelectionListener() {
                        @Override
                        public void onSelected(int position) {
                            // The position in the languages array is compared with the stored
                            // language index. Only a change saves the new language and restarts
                            // the activity, so picking the current language does nothing.
                            if (LocaleManager.getSelectedLanguage(LoginActivity.this) != position) {
                                Utils.setLanguage(LoginActivity.this, position, true);
                                restartActivity();
                            }
                        }
                    });
            languageSettings.setSelectedItem(LocaleManager.getSelectedLanguage(LoginActivity.this));

            binding.btnLoginWithoutFacebook.setOnClickListener(v -> loginWithoutFacebook());
        }

        private void loginWithoutFacebook() {
            AnalyticsHelper.sendEvent("LoginWithoutFacebook");
            // When configured, a gender dialog comes first and its choice is saved before the
            // login completes; otherwise the login completes at once.
            if (AppConfiguration.isAskForUserGender()) {
                GenderChooseDialog.show(getSupportFragmentManager(), (gender) -> {
                    PrefManager.instance().setSelectedGender(gender);
                    onUserLogin(null);
                });
            } else {
                onUserLogin(null);
            }
        }

        /**
         * A null result marks the no-Facebook route; with a result, the Facebook profile data is
         * loaded too. The stored flag makes later launches forward straight to the main screen.
         * The main screen is started first and the questionnaire on top of it, so leaving the
         * questionnaire returns to the main screen. finish removes this screen from the back
         * stack.
         */
        private void onUserLogin(LoginResult loginResult) {
            if (loginResult != null) {
                AnalyticsHelper.sendEvent("LoginWithFacebook");
                Utils.loadFacebookProfileData();
            }
            prefs.setIsUserLogin(true);
            startActivity(new Intent(LoginActivity.this, StickersMainActivity.class));
            if (AppConfiguration.isAskMBTIOnStart()) {
                startActivity(new Intent(LoginActivity.this, MyersBriggsActivity.class)
                        .putExtra("is_pick_mode", true));
            } else {
                startActivity(new Intent(LoginActivity.this, QuestionsActivity.class)
                        .putExtra("show_skip_button", true));
            }
            finish();
        }
    }
}
