/*
 * Shows a vertical list of GIF animation previews taken from AppConfiguration, with spacing added
 * around each item by a margin decoration. No request is made, so refresh is disabled and only
 * reports completion.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.adapters.GifPreviewsAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;

/**
 * List of GIF animation previews.
 */
public class GifAnimationFragment extends RefreshableFragment {

    FragmentRecyclerViewBinding binding;
    RecyclerViewModel recyclerViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        binding = DataBindingUtil.bind(view);
        recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerMenuItems.setHasFixedSize(true);
        // The decoration gets 10 on two of its four values and 0 on the others.
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(0, 10, 0, 10));

        // The previews come straight from configuration, so the list is complete when the view is
        // returned.
        binding.recyclerMenuItems.setAdapter(new GifPreviewsAdapter(getActivity(),
                AppConfiguration.getImagePreviews()));

        return view;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void refresh(@Nullable RefreshListener refreshListener) {
        // Nothing is reloaded; the listener is told at once.
        refreshListener.onRefreshed();

    }
}
