/*
 * Lists texts for one intention and reports the chosen one through PickHelper. onCreate sets up
 * the shared recycler layout and calls loadTexts, which requests quotes for the configured app
 * area and the INTENTION_ID extra. On success the quotes are shuffled, filtered by gender in
 * UtilsMessages and shown in a QuotesAdapter. Tapping one sends its prototype id and content as a
 * TextResult and closes the screen.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.UtilsMessages;

import java.util.Collections;
import java.util.List;

/**
 * Allows user to select a text from the specified intention
 */
public class PickTextActivity extends BaseActivity {
    public static final String INTENTION_ID = "intention_id";
    /**
     * Kept as fields because the asynchronous callback in loadTexts reads both, so loadTexts must
     * run only after onCreate assigns them.
     */
    private RecyclerViewModel recyclerViewModel;
    private ActivityRecyclerViewBinding binding;

    public ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.pick_presentation_title);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));
        binding.recyclerMenuItems.setHasFixedSize(true);
        loadTexts();
    }

    private void loadTexts() {
        // The intention id comes straight from the intent, and the recycler view model's loading
        // flag is handed to the callback.
        ApiClient.getInstance().getCoreApiService().getQuotes(AppConfiguration.getAppAreaId(), getIntent().getStringExtra(INTENTION_ID))
                .enqueue(new Callback<List<Quote>>(PickTextActivity.this, recyclerViewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<Quote> data) {
                        if (data != null) {
                            // Shuffles in place before the gender filter runs; a null response
                            // leaves the list without an adapter.
                            Collections.shuffle(data);
                            QuotesAdapter quotesAdapter = new QuotesAdapter(UtilsMessages.filterQuotesByGenderOnly(data), (quote, view) -> {
                                // Only the prototype id and content are passed on, not the whole
                                // Quote.
                                PickHelper.with(PickTextActivity.this).onTextPicked(new PickHelper.TextResult(quote.getPrototypeId(), quote.getContent()));
                                finish();
                            });
                            quotesAdapter.setAnimatedSelection(true);
                            binding.recyclerMenuItems.setAdapter(quotesAdapter);
                        }
                    }
                });
    }
}
