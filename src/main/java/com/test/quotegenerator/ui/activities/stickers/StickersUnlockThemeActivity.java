/*
 * Lists the bonus themes the user has not yet unlocked and sends a tapped theme to
 * StickersUnlockChooseActivity. The list is requested again on each resume, so a theme unlocked
 * there is gone when the user comes back. Before starting that screen, the tap stores the full
 * result and the chosen item in StickersUnlockHolder, which is where that screen reads them.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.BonusContentAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.StickersUnlockHolder;

import java.util.ArrayList;
import java.util.List;

public class StickersUnlockThemeActivity extends BaseActivity {

    private ActivityRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.unlock_theme_title);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.setHasFixedSize(true);

        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(0, 10, 0, 10));

        // Cleared when the request made in onResume returns.
        recyclerViewModel.isDataLoading.set(true);
        AnalyticsHelper.sendEvent("StickersUnlockOpened");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null result clears the loading flag but sets no adapter, so the list shown before, if
        // any, stays.
        DataManager.requestBonusContent().
                subscribe(result -> {
                    recyclerViewModel.isDataLoading.set(false);
                    if (result != null) {
                        List<MoodMenuItem> lockedIntentions = new ArrayList<>();
                        for (MoodMenuItem intention : result) {
                            // Themes already unlocked in PrefManager are left out of the adapter.
                            if (!PrefManager.instance().isIntentionUnlocked(intention.getId()))
                                lockedIntentions.add(intention);
                        }
                        binding.recyclerMenuItems.setAdapter(new BonusContentAdapter(this, lockedIntentions, item -> {
                            AnalyticsHelper.sendEvent("Theme", "ThemeToUnlockChosen", item.getId());
                            // The holder gets the unfiltered result, since the choose screen
                            // passes that whole list to PrefManager when the theme is unlocked.
                            StickersUnlockHolder.getInstance().setItems(result, item);
                            startActivity(new Intent(this, StickersUnlockChooseActivity.class));
                        }));
                    }
                });

    }
}
