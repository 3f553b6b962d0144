/*
 * Stands between the user and another user's ProfileActivity: the other user's picture is shown,
 * and the current user must first answer at least one profile question or pass a quiz. If
 * PrefManager already reports the profile filled, the activity forwards at once in onCreate.
 * Otherwise each question button stores its answer and forwards, and a passed quiz forwards from
 * onActivityResult. showProfile passes on the user and device ids received in the starting intent
 * and closes this screen.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityUnlockUserProfileBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.ui.activities.social.ProfileActivity;
import com.test.quotegenerator.utils.Utils;

public class UnlockUserProfileActivity extends BaseActivity {

    /**
     * The same extra keys are read from the starting intent and written to the intent for
     * ProfileActivity.
     */
    public static final String USER_ID = "user_id";
    public static final String DEVICE_ID = "device_id";
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUnlockUserProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_unlock_user_profile);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Used both for the profile picture here and as the extra forwarded to ProfileActivity.
        userId = getIntent().getStringExtra(USER_ID);
        Glide.with(this)
                .load(Utils.getFacebookProfilePictureUrl(userId))
                .into(binding.ivImage);

        // Questions already answered in PrefManager are hidden; the quiz button always stays
        // visible.
        if (PrefManager.instance().getUserFlower() != null)
            binding.btnFlower.setVisibility(View.GONE);
        if (PrefManager.instance().getUserLandscape() != null)
            binding.btnLandscape.setVisibility(View.GONE);
        if (PrefManager.instance().getUserAnimal() != null)
            binding.btnAnimal.setVisibility(View.GONE);
        if (PrefManager.instance().getUserDescription() != null)
            binding.btnPresentation.setVisibility(View.GONE);

        binding.btnAnimal.setOnClickListener(v -> pickAnimal());
        binding.btnFlower.setOnClickListener(v -> pickFlower());
        binding.btnLandscape.setOnClickListener(v -> pickLandscape());
        binding.btnPresentation.setOnClickListener(v -> pickDescription());
        // Opens the quiz list in pick mode; its result is handled in onActivityResult.
        binding.btnQuiz.setOnClickListener(v -> {
            Intent intent = new Intent(this, QuizListActivity.class);
            intent.putExtra("isPickMode", true);
            startActivityForResult(intent, 100);
        });

        // The layout is already set, but with a filled profile the screen is replaced right away.
        if (PrefManager.instance().isProfileFilled()) {
            showProfile();
        }
    }

    /**
     * The device id is copied unchanged from the starting intent, and finish removes this screen
     * so that Back from the profile does not return here.
     */
    private void showProfile() {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra(UnlockUserProfileActivity.USER_ID, userId);
        intent.putExtra(UnlockUserProfileActivity.DEVICE_ID, getIntent().getStringExtra(UnlockUserProfileActivity.DEVICE_ID));
        startActivity(intent);
        finish();
    }

    /**
     * showProfile does not check isProfileFilled again, so one stored answer is enough to move on.
     */
    private void pickAnimal() {
        PickHelper.with(this).
                pickImage("themes/profileAnimals", getString(R.string.pick_animal_title)).
                subscribe(url -> {
                    AnalyticsHelper.sendEvent("User", "UserAnimal", Utils.getFilenameFromUri(url));
                    PrefManager.instance().setUserAnimal(url);
                    showProfile();
                });
    }

    private void pickLandscape() {
        PickHelper.with(this).
                pickImage("themes/profileLandscapes", getString(R.string.pick_landscape_title)).
                subscribe(url -> {
                    AnalyticsHelper.sendEvent("User", "UserLandscape", Utils.getFilenameFromUri(url));
                    PrefManager.instance().setUserLandscape(url);
                    showProfile();
                });
    }

    private void pickFlower() {
        PickHelper.with(this).
                pickImage("themes/profileFlowers", getString(R.string.pick_flower_title)).
                subscribe(url -> {
                    AnalyticsHelper.sendEvent("User", "UserFlower", Utils.getFilenameFromUri(url));
                    PrefManager.instance().setUserFlower(url);
                    showProfile();
                });
    }

    /**
     * Stores the picked text's textId rather than the text itself.
     */
    private void pickDescription() {
        PickHelper.with(this).
                pickText("D1A4ED").
                subscribe(result -> {
                    AnalyticsHelper.sendEvent("User", "UserDescriptionPrototypeId", result.textId);
                    PrefManager.instance().setUserDescription(result.textId);
                    showProfile();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the theme unlock screen, the request code is not checked: any RESULT_OK forwards
        // once the quiz is marked as passed.
        if (resultCode == Activity.RESULT_OK && DataManager.isQuizPassed()) {
            showProfile();
        }
    }
}
