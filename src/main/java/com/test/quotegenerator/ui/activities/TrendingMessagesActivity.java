/*
 * Fetches the most popular texts for the app area and lists up to ten of them, in random order,
 * with dividers between rows. A tap on a row opens the picture recommendation screen for that
 * quote, using a shared-element transition. The list adapter is created only inside the network
 * callback, so the list stays empty until data arrives or if the response is null.
 */
package com.test.quotegenerator.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.texts.PopularTexts;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.recommendation.PicturesRecommendationActivity;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrendingMessagesActivity extends BaseActivity {

    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        RecyclerViewModel viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);

        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.trending_messages);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));
        binding.recyclerMenuItems.setHasFixedSize(true);

	    final int maxQuotes = 10;
	    // The callback receives the view model's loading flag, which is bound to the layout,
	    // rather than the activity's own field.
	    ApiClient.getInstance().getPopularService().getMostPopularTexts(AppConfiguration.getAppAreaId())
			    .enqueue(new Callback<List<PopularTexts.Text>>(this, viewModel.isDataLoading) {
				    @Override
				    public void onDataLoaded(List<PopularTexts.Text> data) {
					    if (data == null) {
						    return;
					    }
		                // Shuffling happens before filtering and truncation, so each visit shows a
		                // random pick of the quotes that are available.
		                Collections.shuffle(data);

                        List<Quote> quotes = new ArrayList<>();
                        for(PopularTexts.Text popularText : data) {
                            // Entries without a quote are dropped, and the entry's scoring is
                            // copied onto its quote so the adapter can read it from the quote
                            // alone.
                            if (popularText.quote != null) {
                                popularText.quote.setScoring(popularText.scoring);
                                quotes.add(popularText.quote);
                            }
                        }
		                // For example, 14 usable quotes are cut to the first 10 after the shuffle,
		                // while 6 quotes are all kept.
		                quotes = quotes.subList(0, Math.min(maxQuotes, quotes.size()));
	                    QuotesAdapter adapter = new QuotesAdapter(quotes, (item, view) -> {
	                        Intent intent = new Intent(TrendingMessagesActivity.this, PicturesRecommendationActivity.class);
		                    intent.putExtra("quote_id", item.getTextId());
		                    intent.putExtra("quote_prototype_id", item.getPrototypeId());
		                    intent.putExtra("quote_text", item.getContent());
		                    intent.putExtra("image_path", Utils.getImagePath(item));
		                    // This tags the opened screen with the source of the quote.
		                    intent.putExtra("context", "Popular");
		                    ActivityOptionsCompat options = ActivityOptionsCompat.
				                    makeSceneTransitionAnimation(TrendingMessagesActivity.this, view, "text_transition");
		                    ActivityCompat.startActivity(TrendingMessagesActivity.this, intent,
				                    options.toBundle());
	                    });
		                // Share counts are hidden in this list.
		                adapter.setDisplayNumberOfShares(false);
	                    binding.recyclerMenuItems.setAdapter(adapter);
				    }
			    });
    }

}
