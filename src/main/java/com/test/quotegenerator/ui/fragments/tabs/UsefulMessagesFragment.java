/*
 * Shows a vertical list of message intentions fetched from the core API, and opens
 * PopularContentActivity in text mode when one is tapped. onCreateView creates the view-model and
 * binding, sets up the list and the retry button, then calls refresh, which is also the
 * RefreshableFragment hook for outside reloads. refresh needs recyclerViewModel to exist already,
 * so calls made before the view is created do nothing. A null response sets the error text and
 * failed flag on the view-model, and a non-null one installs a new adapter.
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
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.adapters.IntentionsAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class UsefulMessagesFragment extends RefreshableFragment {

    private RecyclerViewModel recyclerViewModel;
    private FragmentRecyclerViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        //init ViewModel
        recyclerViewModel = new RecyclerViewModel();
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        binding.recyclerMenuItems.setHasFixedSize(true);

        binding.btnRetry.setOnClickListener(v -> {
            refresh(null);
        });

        refresh(null);

        return view;
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // Before onCreateView runs there is no view-model or binding to update, so the request is
        // skipped and the listener is never notified.
        if (recyclerViewModel == null) {
            return;
        } else {
            // Clearing the failure flag first means each retry starts from a non-failed state.
            recyclerViewModel.isLoadFailed.set(false);
        }

        // The Callback is given the activity and the view-model's isDataLoading field along with
        // the request.
        ApiClient.getInstance().getCoreApiService().getIntentions("TextMessages").enqueue(new Callback<List<Intention>>(getActivity(), recyclerViewModel.isDataLoading) {
            @Override
            public void onDataLoaded(List<Intention> intentions) {
                // The response can arrive after the fragment has detached. With no activity there
                // is nothing to build intents or read strings from, so the listener is not
                // notified either.
                if (getActivity() == null) {
                    return;
                }

                // The listener is told about both a successful and a null result, as long as the
                // fragment is still attached.
                if (refreshListener != null) {
                    refreshListener.onRefreshed();
                }

                if (intentions != null) {
                    List<MoodMenuItem> menuItems = new ArrayList<>();

                    for (Intention intention : intentions) {
                        menuItems.add(new MoodMenuItem(intention));
                    }

                    // A new adapter replaces the old one on every successful refresh. A tap logs
                    // the intention id and passes the selected Intention as the
                    // preselectedIntention extra.
                    binding.recyclerMenuItems.setAdapter(new IntentionsAdapter(menuItems, item -> {
                        AnalyticsHelper.sendEvent("Intention", "SelectIntention", item.getIntention().getIntentionId());
                        Intent intent = new Intent(getActivity(), PopularContentActivity.class);
                        intent.putExtra("text_mode", true);
                        intent.putExtra("preselectedIntention", item.getIntention());
                        startActivity(intent);
                    }));
                } else {
                    recyclerViewModel.errorText.set(getString(R.string.network_error));
                    recyclerViewModel.isLoadFailed.set(true);
                }
            }
        });
    }
}
