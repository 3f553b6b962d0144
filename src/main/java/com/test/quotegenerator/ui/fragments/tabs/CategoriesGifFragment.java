/*
 * Builds a three-column grid of GIF categories from the bundled gif_themes.json asset, with no
 * network request. Because the data is local, refresh only acknowledges the caller and
 * isRefreshEnabled reports false.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.ThemeResponse;
import com.test.quotegenerator.listeners.MoodMenuItemSelectedListener;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.adapters.texts.IntentionGridAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.AssetsManager;

import java.util.ArrayList;
import java.util.List;

public class CategoriesGifFragment extends RefreshableFragment {
    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;
    /**
     * A tap logs the category id and opens the GIF list with the item's label and image path.
     */
    private MoodMenuItemSelectedListener itemSelectedListener = moodMenuItem -> {
        AnalyticsHelper.sendEvent("GifCategoriesPreviewOpen", moodMenuItem.getId());
        GifsListActivity.start(getActivity(), moodMenuItem.getLabel(), moodMenuItem.getImagePath());
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        binding = DataBindingUtil.bind(view);
        recyclerViewModel = new RecyclerViewModel();
        binding.setViewModel(recyclerViewModel);
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));

        List<MoodMenuItem> items = new ArrayList<>();
        // The asset is read and parsed again each time the view is created. Each theme is wrapped
        // in a MoodMenuItem so it can use the same grid adapter as the mood categories.
        ThemeResponse responseObject = new Gson().fromJson(AssetsManager.getStringFromAssetFile(getContext(), "gif_themes.json"), ThemeResponse.class);
        for (ThemeResponse.Theme item : responseObject.getThemes()) {
            items.add(new MoodMenuItem(item));
        }
        binding.recyclerMenuItems.setAdapter(new IntentionGridAdapter(items, itemSelectedListener));
        binding.btnRetry.setOnClickListener(v -> refresh(null));

        return view;
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // Nothing is reloaded. The listener is called right away so any caller waiting on the
        // refresh can finish.
        if (refreshListener != null) {
            refreshListener.onRefreshed();
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
