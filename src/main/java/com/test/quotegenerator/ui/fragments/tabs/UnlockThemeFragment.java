/*
 * Lists the bonus themes the user has not yet unlocked. On a tap it hands the full theme list and
 * the chosen theme to StickersUnlockHolder, then opens the unlock chooser. The list is requested
 * in refresh, which runs on every resume and from the retry button, so themes unlocked elsewhere
 * drop out when the user comes back. Loading, failure and error text live in a RecyclerViewModel
 * that the layout binds to.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivity;
import com.test.quotegenerator.ui.adapters.BonusContentAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.StickersUnlockHolder;

import java.util.ArrayList;
import java.util.List;

public class UnlockThemeFragment extends RefreshableFragment {

    private RecyclerViewModel recyclerViewModel;
    private FragmentRecyclerViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        binding = DataBindingUtil.bind(view);
        recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(0, 10, 0, 10));
        // Retry passes no listener, which refresh allows.
        binding.btnRetry.setOnClickListener(clickedView -> refresh(null));
        AnalyticsHelper.sendEvent("StickersUnlockOpened");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, including the first one after onCreateView, so the list reflects
        // unlocks made in the chooser.
        refresh(null);
    }

    @Override
    public void refresh(RefreshListener listener) {
        // A host may call refresh before the view exists; with no view model there is nothing to
        // update.
        if (recyclerViewModel == null) {
            return;
        }
        recyclerViewModel.isDataLoading.set(true);
        recyclerViewModel.isLoadFailed.set(false);
        DataManager.requestBonusContent().subscribe(menuItems -> {
            // The reply can arrive after the fragment has left its activity, and it is then
            // dropped without touching the views or the listener.
            if (getActivity() == null) {
                return;
            }
            recyclerViewModel.isDataLoading.set(false);
            if (listener != null) {
                listener.onRefreshed();
            }
            if (menuItems != null) {
                List<MoodMenuItem> menuItemList = new ArrayList<>();
                for (MoodMenuItem bonusContentItem : menuItems) {
                    // Themes whose id is already unlocked in preferences are left out of the
                    // adapter.
                    if (PrefManager.instance().isIntentionUnlocked(bonusContentItem.getId())) {
                        continue;
                    }
                    menuItemList.add(bonusContentItem);
                }
                binding.recyclerMenuItems.setAdapter(new BonusContentAdapter(getActivity(), menuItemList,
                        moodMenuItem -> {
                            AnalyticsHelper.sendEvent("ThemeToUnlockChosen", moodMenuItem.getId());
                            // The holder gets the unfiltered list, including unlocked themes, and
                            // not menuItemList.
                            StickersUnlockHolder.getInstance().setItems(menuItems, moodMenuItem);
                            startActivity(new Intent(getActivity(), StickersUnlockChooseActivity.class));
                        }));
            } else {
                // A null list counts as a network failure and sets the error text and failed flag
                // for the bound layout.
                recyclerViewModel.errorText.set(getString(R.string.network_error));
                recyclerViewModel.isLoadFailed.set(true);
            }
        });

    }
}
