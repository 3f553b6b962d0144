/*
 * Reads the picture link, an optional intention id and an optional context from the launching
 * intent, hands the last two to AnalyticsHelper, then builds the list and binds a
 * QuoteRecommendationViewModel. The view model starts the first load in its constructor, so the
 * extras and the binding must be in place before it is created. loadTexts chooses where the texts
 * come from by whether an intention id is given, and replaces the list's adapter with each list it
 * receives. Picking another intention runs loadTexts again with that intention's id. Tapping a
 * text, or sending without text, shares a sticker of the same picture.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityTextRecommendationBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

import io.reactivex.Observable;

/**
 * Shows a chosen picture with texts to send on it: those of the picture's intention when it came
 * from a category, else those most shared with the picture. Choosing a text shares the sticker;
 * the picture can also be sent alone.
 */
public class TextsRecommendationActivity extends BaseActivity {

    public static final String IMAGE_URL = "image_url";
    public static final String INTENTION_ID = "intention_id";
    public static final String CONTEXT = "context";

    private ActivityTextRecommendationBinding binding;
    private String imageUrl;
    private String intentionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra may be missing and then reads as null; a null intentionId makes the screen
        // load the texts shared with the picture instead.
        imageUrl = getIntent().getStringExtra(IMAGE_URL);
        intentionId = getIntent().getStringExtra(INTENTION_ID);
        if (getIntent().hasExtra(CONTEXT)) {
            AnalyticsHelper.setImageTextContext(getIntent().getStringExtra(CONTEXT));
        }
        if (intentionId != null) {
            AnalyticsHelper.setSelectedIntentionId(intentionId);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_recommendation);
        binding.recyclerQuotes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerQuotes.addItemDecoration(new SimpleDividerItemDecoration(this));
        // Built last, because its constructor calls loadTexts, whose result callback sets an
        // adapter on binding.recyclerQuotes and reads imageUrl.
        binding.setViewModel(new QuoteRecommendationViewModel());
    }

    /**
     * Inner class so it can reach the binding and the extras, which are set before it is built.
     */
    public class QuoteRecommendationViewModel {

        /**
         * Set at the start of each load and cleared only when the load completes; an error leaves
         * it set.
         */
        public final ObservableBoolean isDataLoading = new ObservableBoolean(false);
        public final ObservableField<String> imageAsset = new ObservableField<>();
        /**
         * Whether there are texts to choose from.
         */
        public final ObservableField<Boolean> isTextEnabled = new ObservableField<>(false);

        public QuoteRecommendationViewModel() {
            imageAsset.set(imageUrl);
            loadTexts(intentionId);
        }

        public void onBackClicked(View view) {
            onBackPressed();
        }

        public void onSendWithoutTextClicked(View view) {
            AnalyticsHelper.sendEvent("Image", "SendWithoutText", Utils.getFilenameFromUri(imageUrl));
            Utils.shareSticker(TextsRecommendationActivity.this, imageUrl, null);
        }

        /**
         * Texts of another intention, picked in the intention list.
         */
        public void addTextClicked(View view) {
            // This intentionId is the activity's field from the extras, not one picked earlier
            // here, so each pick starts from the launching intention.
            PickHelper.with(TextsRecommendationActivity.this).pickIntention(Utils.LOVE_RELATION_TAG, intentionId)
                    .subscribe(intention -> {
                        AnalyticsHelper.setSelectedIntentionId(intention.getIntentionId());
                        loadTexts(intention.getIntentionId());
                    });
        }

        /**
         * Its button is hidden: nothing tells what the mode showed.
         */
        public void humourModeClicked(View view) {
            AnalyticsHelper.sendEvent("HumourModeClicked");
        }

        private void loadTexts(String intentionId) {
            isDataLoading.set(true);
            // For example, an intention id yields that intention's popular texts, while null
            // yields the texts most shared with the picture, looked up by the file name taken from
            // imageUrl.
            Observable<List<Quote>> texts = intentionId != null
                    ? DataManager.loadPopularTextsForIntention(intentionId)
                    : DataManager.loadPopularTexts(Utils.getFilenameFromUri(imageUrl));
            // Every emitted list gets a new QuotesAdapter, replacing the one before; errors are
            // only logged.
            texts.subscribe(quotes -> {
                isTextEnabled.set(!quotes.isEmpty());
                binding.recyclerQuotes.setAdapter(new QuotesAdapter(quotes, (quote, v) -> {
                    AnalyticsHelper.sendEvent("Text", "TextSelected", quote.getTextId());
                    Utils.shareSticker(TextsRecommendationActivity.this, imageUrl, quote);
                }));
            }, e -> Logger.e(e.toString()), () -> isDataLoading.set(false));
        }
    }
}
