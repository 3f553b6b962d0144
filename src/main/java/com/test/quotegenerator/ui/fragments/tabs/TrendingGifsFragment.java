/*
 * Lists trending GIFs in a RecyclerView using two network steps. It first requests trending GIF
 * ids from the config service, then makes one request to the GIF service for all of those ids
 * joined by commas. The results are shuffled and shown through GifAdapter. A null response at
 * either step puts the shared RecyclerViewModel into its error state, and the retry button or
 * refresh() starts the chain again.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.GifIdsResponse;
import com.test.quotegenerator.io.model.GifResponse;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.adapters.GifAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

import java.util.Collections;

public class TrendingGifsFragment extends RefreshableFragment {

    /**
     * Both fields are set in onCreateView, and every later step reads them.
     */
    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        recyclerViewModel = new RecyclerViewModel();

        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        binding.btnRetry.setOnClickListener(v -> loadTrendingGifs());

        loadTrendingGifs();

        return view;
    }

    private void loadTrendingGifs() {
        // refresh can be called before the view exists, and then there is no view model to update.
        if (recyclerViewModel == null) {
            return;
        }
        // Clears any earlier failure so the error state does not show while the new load runs.
        recyclerViewModel.isLoadFailed.set(false);
        ApiClient.getInstance().configService.getTrendingGifIds().enqueue(new Callback<GifIdsResponse>(getActivity(), recyclerViewModel.isDataLoading) {
            @Override
            public void onDataLoaded(@Nullable GifIdsResponse response) {
                // A null id response shows the error, as a null GIF response does.
                if (response == null) {
                    showGifs(null);
                } else {
                    // Joins the ids into one string, so ids a, b, c become "a,b,c". The delimiter
                    // is empty only before the first id.
                    final StringBuilder builder = new StringBuilder();
                    String delim = "";
                    for (final String id : response.getAll()) {
                        builder.append(delim + id);
                        delim = ",";
                    }
                    // The second request shares the same isDataLoading field as the first.
                    ApiClient.getInstance().giffyService.getGifByIds(builder.toString()).enqueue(new Callback<GifResponse>(TrendingGifsFragment.this.getActivity(), recyclerViewModel.isDataLoading) {
                        @Override
                        public void onDataLoaded(@Nullable GifResponse response) {
                            showGifs(response);
                        }
                    });
                }
            }
        });
    }

    private void showGifs(GifResponse gifResponse) {
        // A response can arrive after the fragment has detached. getActivity() is then null, and
        // nothing is shown.
        if (getActivity() == null) {
            return;
        }
        if (gifResponse != null) {
            // Shuffles the list in place, so the order differs on each load.
            Collections.shuffle(gifResponse.getData());
            binding.recyclerMenuItems.setAdapter(new GifAdapter(getActivity(), gifResponse.getData()));
        } else {
            recyclerViewModel.errorText.set(getString(R.string.network_error));
            recyclerViewModel.isLoadFailed.set(true);
        }
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        if (refreshListener != null) {
            // The listener is told the refresh is done at once, before the new load has finished.
            refreshListener.onRefreshed();
        }
        loadTrendingGifs();
    }
}
