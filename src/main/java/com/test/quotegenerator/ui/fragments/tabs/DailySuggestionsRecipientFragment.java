/*
 * Shows daily suggestions for one recipient, fetched through ApiClient's suggestions service using
 * the recipient id and the device id. The recipient is stored in the fragment arguments by
 * newInstance and read back in onCreate, so it is available before the view asks for data. Loading
 * state is shared with the Callback through the view model's isDataLoading flag. The retry button
 * and external refresh calls reuse the same request.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.adapters.images.DailySuggestionAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

import java.util.List;

public class DailySuggestionsRecipientFragment extends RefreshableFragment {
    /**
     * Arguments key under which newInstance stores the recipient and onCreate reads it.
     */
    private static final String RECIPIENT = "recipient";

    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;
    private Recipient recipient;

    /**
     * The recipient travels in the arguments, so a fragment the system recreates has it too.
     */
    public static DailySuggestionsRecipientFragment newInstance(Recipient recipient) {
        DailySuggestionsRecipientFragment fragment = new DailySuggestionsRecipientFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(RECIPIENT, recipient);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; a fragment without arguments fails here, and a
        // null recipient fails later in refresh.
        recipient = (Recipient) getArguments().getSerializable(RECIPIENT);
    }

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

        return view;
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // Ignores refresh calls that arrive before onCreateView has created the view model.
        if (recyclerViewModel == null) {
            return;
        }
        // Unlike the other tabs, the loading flag is not set here. It is handed to the Callback,
        // and onDataLoaded clears it.
        recyclerViewModel.isLoadFailed.set(false);
        ApiClient.getInstance().getSuggestionsService().getDailySuggestions(recipient.getId(), AppConfiguration.getDeviceId()).enqueue(new Callback<List<DailySuggestion>>(getActivity(), recyclerViewModel.isDataLoading) {
            @Override
            public void onDataLoaded(List<DailySuggestion> dailySuggestions) {
                // Skips the update when the fragment is no longer attached to an activity.
                if (getActivity() == null) {
                    return;
                }
                recyclerViewModel.isDataLoading.set(false);
                if (refreshListener != null) {
                    refreshListener.onRefreshed();
                }
                if (dailySuggestions != null) {
                    // The response goes through DataManager.getSublist before it is shown, and the
                    // adapter flag is false, unlike the general daily suggestions tab.
                    binding.recyclerMenuItems.setAdapter(new DailySuggestionAdapter(DailySuggestionsRecipientFragment.this, DataManager.getSublist(dailySuggestions), false));
                } else {
                    recyclerViewModel.errorText.set(getString(R.string.error_loading_daily_ideas));
                    recyclerViewModel.isLoadFailed.set(true);
                }
            }
        });
    }
}
