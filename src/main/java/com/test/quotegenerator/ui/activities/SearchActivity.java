/*
 * Runs a text search from the toolbar's SearchView and lists the matches as quotes. Submitting a
 * query calls search, whose response callback converts each SearchResultItem into a Quote and
 * installs a QuotesAdapter. Tapping a quote opens PicturesRecommendationActivity. The activity
 * itself is the layout's view model.
 */
package com.test.quotegenerator.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivitySearchBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.SearchResultItem;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.recommendation.PicturesRecommendationActivity;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

	private ActivitySearchBinding binding;

	public ObservableBoolean isDataLoading = new ObservableBoolean(false);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
		// The layout binds to the activity, which exposes isDataLoading, the same flag passed to
		// each search Callback.
		binding.setViewModel(this);

		binding.recyclerItems.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerItems.addItemDecoration(new SimpleDividerItemDecoration(this));
		binding.recyclerItems.setHasFixedSize(true);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_search_activity, menu);

		// The search view is the menu item's action view; if the menu defines none, no listener is
		// set and no search can be started.
		SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
		if (searchView != null) {
			searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				@Override
				public boolean onQueryTextSubmit(String query) {
					AnalyticsHelper.sendEvent("Search", query);
					search(query);
					// Returning false lets the SearchView carry out its default submit handling
					// after the request is sent. Text changes send nothing, so searching happens
					// only on submit.
					return false;
				}

				@Override
				public boolean onQueryTextChange(String newText) {
					return false;
				}
			});
		}


		return true;
	}

	private void search(String query) {
		// An empty query sends no request and leaves the previous results on screen.
		if (query.length() == 0) {
			return;
		}

		ApiClient.getInstance()
			.getSearchService()
			.search(query)
			.enqueue(new Callback<List<SearchResultItem>>(SearchActivity.this, isDataLoading) {
				@Override
				public void onDataLoaded(List<SearchResultItem> data) {
					if (data != null) {
						// An empty result shows a toast and still installs an empty adapter, which
						// clears earlier results; a null result changes nothing.
						if (data.size() == 0) {
							Toast.makeText(SearchActivity.this, R.string.search_no_results, Toast.LENGTH_LONG).show();
						}

						List<Quote> quotes = new ArrayList<>();
						for (SearchResultItem item : data) {
							// Only prototype id, text id, content and intention id are copied.
							// None of them is a share count, so share display is turned off on the
							// adapter below.
							Quote quote = new Quote();
							quote.setPrototypeId(item.getPrototypeId());
							quote.setTextId(item.getTextId());
							quote.setContent(item.getContent());
							quote.setIntentionId(item.getIntentionId());

							quotes.add(quote);
						}

						QuotesAdapter adapter = new QuotesAdapter(quotes, (quote, v) -> {
							AnalyticsHelper.sendEvent("SearchTextSelected", quote.getTextId());

							Intent intent = new Intent(SearchActivity.this, PicturesRecommendationActivity.class);
							intent.putExtra("quote_id", quote.getTextId());
							intent.putExtra("quote_prototype_id", quote.getPrototypeId());
							intent.putExtra("quote_text", quote.getContent());
							intent.putExtra("image_path", Utils.getImagePath(quote));
							// Every search pick is sent with the Popular context, whereas the
							// popular screen chooses the context by share count.
							intent.putExtra("context", "Popular");
							SearchActivity.this.startActivity(intent);
						});
						adapter.setDisplayNumberOfShares(false);

						binding.recyclerItems.setAdapter(adapter);
					}
				}
			});
	}

}
