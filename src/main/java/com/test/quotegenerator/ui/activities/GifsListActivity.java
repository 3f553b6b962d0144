/*
 * Lists the GIF ids of one category in a swipe-to-refresh list. The category path and the toolbar
 * title come from the intent extras set by start. searchGifs maps the path through
 * AppConfiguration, and loadGifsFromConfig fetches the ids, shuffles them and puts them into a
 * fresh GifStringAdapter. A pull to refresh repeats the same fetch.
 */
package com.test.quotegenerator.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityGifsListBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.GifIdsResponse;
import com.test.quotegenerator.ui.adapters.GifStringAdapter;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

import java.util.Collections;

public class GifsListActivity extends BaseActivity {
    public static final String TITLE = "title";
    public static final String IMAGE_PATH = "image_path";
    /**
     * Public so the layout can bind to it through setViewModel(this); the same object is handed to
     * the Callback.
     */
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private ActivityGifsListBinding binding;
    private String imagePath;

    /**
     * Records the category open with its path before launching.
     */
    public static void start(Context context, String title, String gifPath) {
        Intent intent = new Intent(context, GifsListActivity.class);
        AnalyticsHelper.sendEvent("GifCategoriesOpen", gifPath);
        intent.putExtra(TITLE, title);
        intent.putExtra(IMAGE_PATH, gifPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_gifs_list);
        binding.setViewModel(this);
        imagePath = getIntent().getStringExtra(IMAGE_PATH);
        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(getIntent().getStringExtra(TITLE));

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> searchGifs());
        searchGifs();
    }

    private void searchGifs() {
        // Without an image path nothing is requested, so the list stays empty. A configured
        // category path is preferred; when AppConfiguration returns null, the raw path is used as
        // is.
        if (imagePath != null) {
            String gifsPath = AppConfiguration.getCategoryGifPath(imagePath);
            if (gifsPath != null) {
                loadGifsFromConfig(gifsPath);
            } else {
                loadGifsFromConfig(imagePath);
            }
        }
    }

    private void loadGifsFromConfig(String gifPath) {
        ApiClient.getInstance().configService
                .getGiffsByPath(gifPath)
                .enqueue(new Callback<GifIdsResponse>(this, isDataLoading) {
                    @Override
                    public void onDataLoaded(GifIdsResponse gifIdsResponse) {
                        if (gifIdsResponse != null) {
                            // The ids are shuffled in place before the adapter is built, so each
                            // load or refresh shows them in a new order. The refresh spinner is
                            // stopped here only for a non-null response.
                            Collections.shuffle(gifIdsResponse.getAll());
                            binding.recyclerMenuItems.setAdapter(new GifStringAdapter(GifsListActivity.this, gifIdsResponse.getAll()));
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }
}
