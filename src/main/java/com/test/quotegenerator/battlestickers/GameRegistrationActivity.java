/*
 * Signs the user up for the battle stickers game: the register button asks for a Facebook login,
 * and the flow continues only when the login succeeds. In test mode a dialog picks the male or
 * female flow and opens the user list. Otherwise the user picks a description text, which is
 * stored before the thank-you screen opens and this screen closes.
 */
package com.test.quotegenerator.battlestickers;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityGameRegistrationBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.dialog.LoginFacebookDialog;

public class GameRegistrationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityGameRegistrationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_game_registration);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnRegister.setOnClickListener(v -> {
            LoginFacebookDialog.loginWithFacebook(getSupportFragmentManager(), loggedIn -> {
                if (loggedIn) {
                    AnalyticsHelper.sendEvent("BattleStickersRegister");

                    // Male maps to isFemale false and Female to true; this branch leaves the
                    // activity open, so back returns here.
                    if (AppConfiguration.isTestMode()) {
                        new AlertDialog.Builder(this)
                                .setMessage("Choose test mode")
                                .setPositiveButton("Male", (dialog, which) -> pickUser(false))
                                .setNegativeButton("Female", (dialog, which) -> pickUser(true))
                                .show();
                    } else {
                        PickHelper.with(this).pickText("D1A4ED").subscribe(text -> {
                            AnalyticsHelper.sendEvent("UserDescriptionPrototypeId", text.textId);
                            // The picked text id is saved as the user description before
                            // navigating, so it is kept even though this screen finishes right
                            // after.
                            PrefManager.instance().setUserDescription(text.textId);

                            // go to thank you page
                            startActivity(new Intent(GameRegistrationActivity.this, ThankYouActivity.class).putExtra(ThankYouActivity.THANK_YOU_TEXT, getString(R.string.battle_stickers_woman_thank_you)));
                            finish();
                        });
                    }
                }
            });
        });
    }

    private void pickUser(boolean isFemale) {
        AnalyticsHelper.sendEvent("ppParticipateBattleStickers", "true");
        // UserListActivity reads IS_FEMALE_FLOW to decide whether tapping a user opens a profile.
        startActivity(new Intent(GameRegistrationActivity.this, UserListActivity.class).putExtra(UserListActivity.IS_FEMALE_FLOW, isFemale));
    }
}
