/*
 * Lists intentions as a two-column grid and, once one is chosen, shows either popular texts or
 * popular pictures for it, depending on the text-mode extra. onCreate reads the extras and binds
 * the layout, then builds the inner view model. Its constructor sets up the grid and loads either
 * the preselected intention's items or the full intention list. Choosing an intention swaps the
 * adapter of the same RecyclerView, and back navigation restores the grid through
 * handleBackPressed instead of closing the screen. Tapping a text opens
 * PicturesRecommendationActivity with the quote's fields as extras.
 */
package com.test.quotegenerator.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityPopularContentBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.recommendation.PicturesRecommendationActivity;
import com.test.quotegenerator.ui.adapters.MoodMenuAdapter;
import com.test.quotegenerator.ui.adapters.images.PopularPicturesAdapter;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.viewmodels.MoodMenuItemViewModel;
import com.test.quotegenerator.ui.widget.InnerMarginDecoration;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

public class PopularContentActivity extends BaseActivity {

    /**
     * Intent extras: a boolean that chooses texts over pictures, and a parcelable Intention that
     * skips the intention list.
     */
    public static final String KEY_TEXT_MODE = "text_mode";
    public static final String KEY_PRESELECTED_INTENTION = "preselectedIntention";

    private Intention preselectedIntention;
    private boolean isTextMode = false;
    private ActivityPopularContentBinding binding;
    private PopularContentViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras must be read before the view model is built, because its constructor reads
        // preselectedIntention and, through loadIntentionItems, isTextMode.
        isTextMode = getIntent().getBooleanExtra(KEY_TEXT_MODE, false);
        preselectedIntention = getIntent().getParcelableExtra(KEY_PRESELECTED_INTENTION);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_popular_content);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(isTextMode ? R.string.popular_texts_title : R.string.popular_pictures_title);
        // binding has to be assigned before this, since the view model constructor immediately
        // configures binding.recyclerMenuItems.
        viewModel = new PopularContentViewModel();
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsHelper.setImageTextContext("Popular");
    }

    @Override
    public void onBackPressed() {
        // The view model returns true only when it has gone back from an item list to the
        // intention grid; otherwise the activity closes as usual.
        if (viewModel == null || !viewModel.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Being an inner class lets it use the activity's binding, flags and getString directly; the
     * layout binds to it for isDataLoading.
     */
    public class PopularContentViewModel {

        public ObservableBoolean isDataLoading = new ObservableBoolean(false);

        /**
         * Adapter of the intention grid, kept so back navigation can reinstall it and can tell
         * when the grid is already showing. It stays null when an intention was preselected or the
         * list never loaded.
         */
        private MoodMenuAdapter startItemsAdapter;

        /**
         * A single shared instance, so it can be removed again by reference; adding a second
         * instance would draw the dividers twice.
         */
        private final SimpleDividerItemDecoration textsDivider = new SimpleDividerItemDecoration(PopularContentActivity.this);

        private MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener = item -> {
            loadIntentionItems(item.getIntention());
        };

        public PopularContentViewModel() {
            binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(PopularContentActivity.this, 2));
            binding.recyclerMenuItems.addItemDecoration(new InnerMarginDecoration(PopularContentActivity.this));

            if (preselectedIntention != null) {
                loadIntentionItems(preselectedIntention);
            } else {
                loadIntentions();
            }
        }

        private void loadIntentions() {
            ApiClient.getInstance()
                    .getCoreApiService()
                    .getIntentions(AppConfiguration.getAppAreaId())
                    .enqueue(new Callback<List<Intention>>(PopularContentActivity.this, isDataLoading) {
                        @Override
                        public void onDataLoaded(List<Intention> result) {
                            // A null result leaves the RecyclerView without an adapter. Each
                            // intention becomes one grid item wired to itemSelectedListener.
                            if (result != null) {
                                List<MoodMenuItem> list = new ArrayList<>();
                                for (Intention intention : result) {
                                    list.add(new MoodMenuItem(intention));
                                }

                                startItemsAdapter = new MoodMenuAdapter(list, itemSelectedListener);
                                binding.recyclerMenuItems.setAdapter(startItemsAdapter);
                            }
                        }
                    });
        }


        private void loadIntentionItems(Intention intention) {
            AnalyticsHelper.setSelectedIntentionId(intention.getIntentionId());

            if (isTextMode) {
                binding.toolbar.setTitle(String.format(getString(R.string.popular_texts_say), intention.getLabel()));

                // Text mode sets the loading flag by hand because this request is a subscription
                // rather than a Callback; the flag is cleared only when texts arrive.
                isDataLoading.set(true);
                DataManager.requestPopularTextsForIntention(intention.getIntentionId())
                        .subscribe((popularTexts) -> {
                            isDataLoading.set(false);

                            // Texts use a single-column list, replacing the grid layout the
                            // constructor set.
                            binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(PopularContentActivity.this));
                            // One divider for the texts, which going back takes off the grid.
                            binding.recyclerMenuItems.removeItemDecoration(textsDivider);
                            binding.recyclerMenuItems.addItemDecoration(textsDivider);

                            binding.recyclerMenuItems.setAdapter(new QuotesAdapter(popularTexts, (quote, v) -> {
                                Intent intent = new Intent(PopularContentActivity.this, PicturesRecommendationActivity.class);
                                intent.putExtra("quote_id", quote.getTextId());
                                intent.putExtra("quote_prototype_id", quote.getPrototypeId());
                                intent.putExtra("quote_text", quote.getContent());
                                intent.putExtra("image_path", Utils.getImagePath(quote));
                                // Quotes that carry a share count for this intention are tagged
                                // Popular, the others Normal.
                                intent.putExtra("context", quote.getNbSharesForIntention() != null ? "Popular" : "Normal");
                                startActivity(intent);
                                AnalyticsHelper.sendEvent("App", "PopularTextSelected", quote.getTextId());
                            }));
                        });
            } else {
                binding.toolbar.setTitle(String.format(getString(R.string.popular_images_say), intention.getLabel()));

                ApiClient.getInstance()
                        .getPopularService()
                        .getPopularImages(AppConfiguration.getAppAreaId(), intention.getIntentionId())
                        .enqueue(new Callback<List<PopularImages>>(PopularContentActivity.this, isDataLoading) {
                            @Override
                            public void onDataLoaded(List<PopularImages> result) {
                                if (result != null && result.size() > 0) {
                                    // Only the images of the first PopularImages entry are shown,
                                    // and pictures keep the grid layout. A null or empty result
                                    // shows a no-data snackbar and keeps the current adapter.
                                    binding.recyclerMenuItems.setAdapter(new PopularPicturesAdapter(PopularContentActivity.this, result.get(0).getImages()));
                                } else {
                                    UtilsUI.showErrorInSnackBar(PopularContentActivity.this, getString(R.string.no_data));
                                }
                            }
                        });
            }
        }

        private boolean handleBackPressed() {
            try {
                // With a preselected intention there is no grid to return to, so back closes the
                // screen.
                if (preselectedIntention != null) {
                    return false;
                } else if (binding.recyclerMenuItems.getAdapter().equals(startItemsAdapter)) {
                    return false;
                } else {
                    // Restores the two-column layout and drops the text divider. The
                    // InnerMarginDecoration added in the constructor is never removed, so it still
                    // applies.
                    binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(PopularContentActivity.this, 2));
                    binding.recyclerMenuItems.removeItemDecoration(textsDivider);
                    binding.recyclerMenuItems.setAdapter(startItemsAdapter);
                    binding.toolbar.setTitle(isTextMode ? R.string.popular_texts_title : R.string.popular_pictures_title);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
    }


}
