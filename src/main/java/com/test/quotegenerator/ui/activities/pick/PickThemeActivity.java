/*
 * Shows the available themes as a three-column grid and returns the one the user taps through
 * PickHelper. The theme list is fetched asynchronously, and the view model's loading flag is
 * handed to the Callback along with the request. Each theme becomes a MoodMenuItem for
 * IntentionGridAdapter. The adapter's tap handler and the empty-response path both end in
 * onPickTheme, which closes the screen.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.texts.IntentionGridAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;

import java.util.ArrayList;
import java.util.List;

public class PickThemeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        RecyclerViewModel viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.title_pick_theme);
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));
        // The themes request is queued rather than run inline, so the grid stays empty until
        // onDataLoaded fires.
        ApiClient.getInstance().getStaticApiService().getThemesBefore().enqueue(new Callback<ThemeResponse>(
                this, viewModel.isDataLoading) {
            @Override
            public void onDataLoaded(ThemeResponse themeResponse) {
                if (themeResponse != null) {
                    List<MoodMenuItem> menuItems = new ArrayList<>();
                    for (ThemeResponse.Theme theme : themeResponse.getThemes()) {
                        menuItems.add(new MoodMenuItem(theme));
                        binding.recyclerMenuItems.setAdapter(new IntentionGridAdapter(menuItems,
                                menuItem -> onPickTheme(menuItem)));
                    }
                } else {
                    // A null response leaves nothing to choose from, so the screen closes at once
                    // without recording a theme.
                    onPickTheme(null);
                }
            }
        });
    }

    /**
     * Hands the tapped item's theme to PickHelper only when an item is given; with null, nothing
     * is recorded. In both cases the activity finishes, so each path through this screen ends
     * here.
     */
    private void onPickTheme(MoodMenuItem menuItem) {
        if (menuItem != null) {
            PickHelper.with(this).onThemePicked(menuItem.getTheme());
        }
        finish();
    }
}
