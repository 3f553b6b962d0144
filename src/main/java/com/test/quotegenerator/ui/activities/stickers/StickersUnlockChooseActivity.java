/*
 * Lets the user unlock one locked theme, read from StickersUnlockHolder, by guessing its most
 * popular sticker, by answering a profile question or quiz, or by sharing the website link. Three
 * observable flags switch the screen between the first step, the question choice and the result,
 * and each step method sets all three. A wrong guess, or no popular data, makes PrefManager block
 * guessing for that theme and sends the user on to the questions. Every successful path ends in
 * showResult(true), which saves the unlock in PrefManager together with the full item list.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityStickersChooseUnlockBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.utils.StickersUnlockHolder;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsShare;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.List;

public class StickersUnlockChooseActivity extends BaseActivity {

    /**
     * The quiz button below starts its activity with code 100, not this value, so for the quiz the
     * unlock in onActivityResult depends on DataManager.isQuizPassed().
     */
    private static final int REQUEST_QUESTIONS = 101;
    private ActivityStickersChooseUnlockBinding binding;
    /**
     * initFirstStep, initQuestions and showResult each set these three so that only one is true at
     * a time.
     */
    public ObservableBoolean isFirstStep = new ObservableBoolean(true);
    public ObservableBoolean isUnlockQuestions = new ObservableBoolean(false);
    public ObservableBoolean isShowResult = new ObservableBoolean(false);
    /**
     * Created when the guess button is pressed and dismissed in onPopularImagesLoaded.
     */
    private ProgressDialog progressDialog;
    private MoodMenuItem selectedItem;
    /**
     * The full list the theme was chosen from, passed to PrefManager.unlockIntention on success.
     */
    private List<MoodMenuItem> items;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_stickers_choose_unlock);
        binding.setViewModel(this);

        // StickersUnlockThemeActivity stores both values in the holder before it starts this
        // screen; if no item is set, initFirstStep finishes the activity.
        selectedItem = StickersUnlockHolder.getInstance().getSelectedItem();
        items = StickersUnlockHolder.getInstance().getItems();

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initFirstStep();

        // Items with a theme are looked up by image path with a limit of 6; all others are looked
        // up by id, and both replies go to onPopularImagesLoaded.
        binding.btnGuessStickers.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("UnlockByGuessing");
            progressDialog = UtilsUI.showProgressDialog(this);
            if (selectedItem.getTheme() != null) {
                ApiClient.getInstance().getPopularService().
                        getPopularImagesForTheme(AppConfiguration.getAppAreaId(), selectedItem.getImagePath(), 6)
                        .enqueue(new Callback<List<PopularImages>>(this, null) {
                            @Override
                            public void onDataLoaded(List<PopularImages> popularImages) {
                                onPopularImagesLoaded(popularImages);
                            }
                        });
            } else {
                ApiClient.getInstance().getPopularService().
                        getPopularImages(AppConfiguration.getAppAreaId(), selectedItem.getId())
                        .enqueue(new Callback<List<PopularImages>>(this, null) {
                            @Override
                            public void onDataLoaded(List<PopularImages> popularImages) {
                                onPopularImagesLoaded(popularImages);
                            }
                        });
            }
        });

        binding.btnAnswerQuestions.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("UnlockWithQuestions");
            initQuestions();
        });

        binding.btnAnimal.setOnClickListener(v -> pickAnimal());
        binding.btnFlower.setOnClickListener(v -> pickFlower());
        binding.btnLandscape.setOnClickListener(v -> pickLandscape());
        binding.btnPresentation.setOnClickListener(v -> pickDescription());
        // Opens the quiz list in pick mode; onActivityResult handles its result.
        binding.btnQuiz.setOnClickListener(v -> {
            Intent intent = new Intent(this, QuizListActivity.class);
            intent.putExtra("isPickMode", true);
            startActivityForResult(intent, 100);
        });

        // Marking the share feature enabled hides this button on later first steps, and the theme
        // unlocks right after the share is started, whatever comes of it.
        binding.btnDonate.setOnClickListener(v -> {
            UtilsShare.shareLinkOnFacebook(this, AppConfiguration.getWebsiteUrl());
            PrefManager.instance().setShareFeatureEnabled(true);
            AnalyticsHelper.sendEvent("UnlockByDonating");
            unlockIntention();
        });
    }

    /**
     * Uses only the first group's images and caps them at six: with 9 images, subList(0, 6) keeps
     * indexes 0 to 5 and index 0 is the answer. If the data is null or empty, or its first group
     * has no images, guessing is blocked for this theme and the question step opens instead.
     */
    final void onPopularImagesLoaded(List<PopularImages> data) {
        progressDialog.dismiss();
        if (data != null && data.size() > 0 && !data.get(0).getImages().isEmpty()) {
            List<PopularImages.Image> images = data.get(0).getImages();
            if (images.size() > 6)
                images = images.subList(0, 6);
            // The first image is the most popular one, i.e. the right answer
            String bestImage = images.get(0).getImageLink();
            PickHelper.with(this).
                    pickImage(images, getString(R.string.witch_most_popular)).
                    subscribe(url -> {
                        // The answer is matched on the image link string, so the picker must
                        // return the same link it was given.
                        if (url.equals(bestImage)) {
                            showResult(true);
                        } else {
                            // A wrong pick blocks guessing, which hides the guess button the next
                            // time initFirstStep runs for this theme.
                            PrefManager.instance().blockIntention(selectedItem.getId());
                            showResult(false);
                        }
                    });

        } else {
            Toast.makeText(this, R.string.no_data_yet, Toast.LENGTH_LONG).show();
            PrefManager.instance().blockIntention(selectedItem.getId());
            initQuestions();
        }
    }


    private void initFirstStep() {
        // Stops here when the holder had no selected item, so the click handlers never reach a
        // null selectedItem.
        if (selectedItem == null) {
            finish();
            return;
        }
        isFirstStep.set(true);
        isUnlockQuestions.set(false);
        isShowResult.set(false);
        binding.toolbar.setTitle(selectedItem.getLabel());
        binding.tvMessage.setText(R.string.unlock_dialog_title);
        // The share button shows only until sharing has been used once, and the guess button only
        // while this theme's guessing is not blocked.
        binding.btnDonate.setVisibility(PrefManager.instance().isShareFeatureEnabled() ? View.GONE : View.VISIBLE);
        binding.btnGuessStickers.setVisibility(PrefManager.instance().isIntentionBlocked(selectedItem.getId()) ? View.GONE : View.VISIBLE);
        Glide.with(this).
                load(StickersUnlockHolder.getInstance().getSelectedItem().getImageAsset()).
                into(binding.ivImage);
    }

    /**
     * Hides each profile question already answered in PrefManager, so only unanswered ones are
     * offered; the quiz button is never hidden, so it stays even when all four answers are stored.
     */
    private void initQuestions() {
        isFirstStep.set(false);
        isUnlockQuestions.set(true);
        isShowResult.set(false);
        binding.tvMessage.setText(R.string.choose_type_of_question);
        Glide.with(this).
                load(StickersUnlockHolder.getInstance().getSelectedItem().getImageAsset()).
                into(binding.ivImage);

        if (PrefManager.instance().getUserFlower() != null)
            binding.btnFlower.setVisibility(View.GONE);
        if (PrefManager.instance().getUserLandscape() != null)
            binding.btnLandscape.setVisibility(View.GONE);
        if (PrefManager.instance().getUserAnimal() != null)
            binding.btnAnimal.setVisibility(View.GONE);
        if (PrefManager.instance().getUserDescription() != null)
            binding.btnPresentation.setVisibility(View.GONE);
    }

    private void showResult(boolean success) {
        showResult(success, null);
    }

    /**
     * A non-empty dialogMessage is put above the result text on its own line, for example "Hi"
     * gives "Hi\n" followed by the success text; the shown callers always pass null, so only the
     * result text is set.
     */
    private void showResult(boolean success, String dialogMessage) {
        isFirstStep.set(false);
        isUnlockQuestions.set(false);
        isShowResult.set(true);

        if (TextUtils.isEmpty(dialogMessage))
            dialogMessage = "";
        else
            dialogMessage += "\n";
        String successMessage = success ? String.format(getString(R.string.guess_success), selectedItem.getLabel()) : getString(R.string.guess_fail);
        binding.tvMessage.setText(dialogMessage + successMessage);

        // On success the underlay image shows and the overlay hides; on failure it is the other
        // way round.
        binding.ivImageOverlay.setVisibility(success ? View.GONE : View.VISIBLE);
        binding.ivImageUnderlay.setVisibility(success ? View.VISIBLE : View.GONE);

        if (success) {
            // The unlock is saved here, so every success path, including the questions, quiz and
            // share, goes through this call.
            PrefManager.instance().unlockIntention(selectedItem.getId(), items);
            AnalyticsHelper.sendEvent("Theme", "ThemeUnlocked", selectedItem.getId());
            binding.btnCancel.setText(String.format(getString(R.string.see_theme_now), selectedItem.getLabel()));
        } else {
            binding.btnCancel.setText(R.string.try_other_theme);
        }

        binding.btnYes.setText(success ? R.string.unlock_other_theme : R.string.unlock_with_questions);
        // The listeners are set again on each call, so they always act on the latest result: on
        // failure, Yes goes back to the questions.
        binding.btnYes.setOnClickListener(v -> {
            if (success) {
                finish();
            } else
                initQuestions();
        });
        binding.btnCancel.setOnClickListener(v -> {
            // On success, Cancel opens the unlocked theme's stickers before closing; on failure it
            // just closes.
            if (success)
                StickersImagesActivity.show(this, selectedItem.getImagePath(), null, selectedItem.getLabel());
            finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK unlocks when the request code is 101; for the quiz's code 100 the quiz
        // must also be marked as passed.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_QUESTIONS || DataManager.isQuizPassed())) {
            unlockIntention();
        }
    }

    /**
     * Each of the four pick methods stores the picked answer in PrefManager, which hides that
     * question later, and then unlocks the theme.
     */
    private void pickAnimal() {
        PickHelper.with(this).
                pickImage("themes/profileAnimals", getString(R.string.pick_animal_title)).
                subscribe(url -> {
                    AnalyticsHelper.sendEvent("User", "UserAnimal", Utils.getFilenameFromUri(url));
                    PrefManager.instance().setUserAnimal(url);
                    unlockIntention();
                });
    }

    private void pickLandscape() {
        PickHelper.with(this).
                pickImage("themes/profileLandscapes", getString(R.string.pick_landscape_title)).
                subscribe(url -> {
                    AnalyticsHelper.sendEvent("User", "UserLandscape", Utils.getFilenameFromUri(url));
                    PrefManager.instance().setUserLandscape(url);
                    unlockIntention();
                });
    }

    private void pickFlower() {
        PickHelper.with(this).
                pickImage("themes/profileFlowers", getString(R.string.pick_flower_title)).
                subscribe(url -> {
                    AnalyticsHelper.sendEvent("User", "UserFlower", Utils.getFilenameFromUri(url));
                    PrefManager.instance().setUserFlower(url);
                    unlockIntention();
                });
    }

    private void pickDescription() {
        PickHelper.with(this).
                pickText("D1A4ED").
                subscribe(result -> {
                    AnalyticsHelper.sendEvent("User", "UserDescriptionPrototypeId", result.textId);
                    PrefManager.instance().setUserDescription(result.textId);
                    unlockIntention();
                });
    }

    /**
     * Only shows the success result; the unlock itself is saved inside showResult.
     */
    private void unlockIntention() {
        showResult(true);
    }
}
