/*
 * Loads the daily suggestions through DataManager into a vertical list with dividers, tracking
 * loading and failure in a bound RecyclerViewModel. If the hosting activity's intent carries a
 * text id, a suggestion built from that intent is placed first. The first load starts when the
 * view is created, and the retry button runs the same refresh.
 */
package com.test.quotegenerator.ui.fragments.tabs;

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
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.DailySuggestionItem;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.adapters.images.DailySuggestionAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

public class DailySuggestionsFragment extends RefreshableFragment {
    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        recyclerViewModel = new RecyclerViewModel();
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        binding.btnRetry.setOnClickListener(v -> refresh(null));

        refresh(null);

        // Sent each time the view is created, not once per fragment.
        AnalyticsHelper.sendEvent("DailyIdeasReached");
        return view;
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // refresh can be called from outside before onCreateView has created the view model; such
        // a call is ignored.
        if (recyclerViewModel == null) {
            return;
        }

        recyclerViewModel.isDataLoading.set(true);
        recyclerViewModel.isLoadFailed.set(false);

        DataManager.requestDailySuggestions(getActivity()).subscribe(dailySuggestionItems -> {
            if (getActivity() == null) {
                return;
            }
            // The text id and content come from the host activity's intent. A suggestion built
            // from them, with a fixed image name, is inserted at index 0 so it shows first in the
            // list.
            String textId = getActivity().getIntent().getStringExtra("textId");
            if (textId != null) {
                DailySuggestion suggestion = new DailySuggestion();
                suggestion.setTextId(textId);
                suggestion.setContent(getActivity().getIntent().getStringExtra("textContent"));
                suggestion.setImageName("shutterstock_143114956.jpg");
                dailySuggestionItems.add(0, new DailySuggestionItem(suggestion));
            }
            // Loading is cleared before the null check, so the spinner stops on both success and
            // failure.
            recyclerViewModel.isDataLoading.set(false);

            if (refreshListener != null) {
                refreshListener.onRefreshed();
            }
            if (dailySuggestionItems != null) {
                // The final flag is true here, while the recipient variant passes false.
                binding.recyclerMenuItems.setAdapter(new DailySuggestionAdapter(DailySuggestionsFragment.this, dailySuggestionItems, true));
            } else {
                recyclerViewModel.errorText.set(getString(R.string.error_loading_daily_ideas));
                recyclerViewModel.isLoadFailed.set(true);
            }
        });
    }
}
