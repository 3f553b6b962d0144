/*
 * Shows saved favourites in a tabbed pager and lets the user clear them all from the toolbar.
 * Opening the screen sends a "FavoritesOpened" event. A confirmed delete clears the favourites
 * held by GhostAnalytics, then rebuilds the pager, so the tabs reflect the emptied store.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityFavoritesBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.FavoritesPagerAdapter;

public class FavoritesActivity extends BaseActivity {
    ActivityFavoritesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorites);
        binding.setViewModel(this);
        initToolbar();
        loadFavorites();
        AnalyticsHelper.sendEvent("FavoritesOpened");
    }

    private void loadFavorites() {
        // A fresh adapter is created on every call, which is how the pager picks up the
        // favourites' current state after they are cleared. The tabs are then linked to the pager
        // again.
        binding.vpItems.setAdapter(new FavoritesPagerAdapter(this));
        binding.tabs.setupWithViewPager(binding.vpItems);
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Handles only the delete action and returns false for any other item, so those pass
        // through. Delete asks for confirmation first: "yes" clears and reloads, while "cancel"
        // just closes the dialog.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_delete) {
                new AlertDialog.Builder(FavoritesActivity.this)
                        .setMessage(R.string.remove_all)
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            GhostAnalytics.instance().clearFavorites();
                            loadFavorites();
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        })
                        .show();
                return true;
            }
            return false;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_delete is what puts the delete action on the toolbar for the listener
        // above.
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        return true;
    }
}
