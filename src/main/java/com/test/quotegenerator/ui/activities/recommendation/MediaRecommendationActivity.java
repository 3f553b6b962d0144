/*
 * Searches the bot for media that fit the given quote and appends the results to a list that
 * starts from the quote itself. It first requests the quote's realizations by prototype ID and
 * prefers an English one as the search keyword. If there is none, it falls back to the quote's own
 * content. Both requests are chained through the same loading flag of recyclerViewModel, and the
 * bot results are added to the adapter once they arrive.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.ImageGifMixAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity to display additional images and GIFs which could fit to the text (found via its prototype ID).
 * Pass on the quote as intent extra {@link #QUOTE}.
 */
public class MediaRecommendationActivity extends BaseActivity {

    /**
     * Intent extra key for the Quote to recommend media for.
     */
    public static final String QUOTE = "quote";

    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    private ImageGifMixAdapter adapter;
    private RecyclerViewModel recyclerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);
        // The extra is required: getTextId is called on it straight away, so a missing quote would
        // throw here.
        final Quote quote = getIntent().getParcelableExtra(QUOTE);
        AnalyticsHelper.sendEvent("AdditionalImageRecommendation",
                quote.getTextId());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.text_recommend);
        binding.setViewModel(recyclerViewModel);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));
        // The adapter starts from the quote alone; the bot results are appended later by
        // searchMediaByKeyword.
        adapter = new ImageGifMixAdapter(this, quote);
        binding.recyclerMenuItems.setAdapter(adapter);

        // First get the quote's realizations to find an English text for the bot search
        ApiClient.getInstance().getCoreApiService().getQuotesFromRealizations(
                AppConfiguration.getAppAreaId(), quote.getPrototypeId())
                .enqueue(new Callback<List<Quote>>(this, recyclerViewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<Quote> quotes) {
                        if (quotes != null) {
                            // Look for English quote
                            for (Quote realization : quotes) {
                                // The culture is matched with contains rather than equals, so a
                                // value such as "en-GB" counts as English. The first matching
                                // realization in list order wins.
                                if (realization.getCulture().contains("en")) {
                                    searchMediaByKeyword(realization.getContent());
                                    // Returning here keeps the fallback below from starting a
                                    // second search, so exactly one bot search runs per load.
                                    return;
                                }
                            }
                        }

                        // Fall back to the current quote's own text
                        searchMediaByKeyword(quote.getContent());
                    }
                });
    }

    /**
     * Searches media by keyword from Bot and adds the corresponding items to the recycler view
     */
    private void searchMediaByKeyword(String keyword) {
        // Each bot message becomes one mix item, in the order the bot returned them. The items are
        // appended through addItems, so the entries already in the list stay. A null reply adds
        // nothing.
        ApiClient.getInstance().getBotService().getBotSuggestion(keyword)
                .enqueue(new Callback<List<ChatMessage.BotMessage>>(this,
                        recyclerViewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<ChatMessage.BotMessage> botMessages) {
                        if (botMessages != null) {
                            List<ImageGifMixAdapter.ImageGifMixItem> mixItems = new ArrayList<>();
                            for (ChatMessage.BotMessage message : botMessages) {
                                mixItems.add(new ImageGifMixAdapter.ImageGifMixItem(message));
                            }
                            MediaRecommendationActivity.this.adapter.addItems(mixItems);
                        }
                    }
                });
    }
}
