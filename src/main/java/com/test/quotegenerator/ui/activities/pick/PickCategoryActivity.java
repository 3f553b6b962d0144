/*
 * Shows a vertical, divided list of categories fetched through DataManager and returns the one the
 * user taps. onCreate sets up the shared recycler layout, raises the loading flag, then subscribes
 * to the category request. When items arrive, it clears the flag and installs an IntentionsAdapter
 * whose click handler passes the item to PickHelper and closes the screen.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.IntentionsAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

public class PickCategoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        RecyclerViewModel viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.categories);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));

        // Raised before subscribing, so the view model reports loading until the subscriber runs.
        viewModel.isDataLoading.set(true);
        DataManager.requestPickCategoryItems()
                .subscribe(moodMenuItems -> {
                    // Cleared even when the result is null; a null list leaves the recycler view
                    // without an adapter.
                    viewModel.isDataLoading.set(false);
                    if(moodMenuItems != null) {
                        binding.recyclerMenuItems.setAdapter(new IntentionsAdapter(moodMenuItems, moodMenuItem -> onCategoryPicked(moodMenuItem)));
                    }
                });
    }

    /**
     * Reports the pick through PickHelper first, then closes this screen.
     */
    private void onCategoryPicked(MoodMenuItem moodMenuItem) {
        PickHelper.with(this).onCategoryPicked(moodMenuItem);
        finish();
    }
}
