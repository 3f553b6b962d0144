/*
 * Shows the user's favorite images in a two-column grid and passes taps to the listener given to
 * newInstance. The images are read once, when the view is built.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.listeners.ImageSelectedListener;
import com.test.quotegenerator.ui.adapters.images.ImagesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

/**
 * Favorite images page.
 */
public class FavoritesFragment extends Fragment {

    /**
     * Set only by newInstance and kept in a plain field rather than in the fragment arguments. A
     * fragment the system recreates through the empty constructor therefore has a null listener.
     */
    private ImageSelectedListener imageSelectedListener;

    /**
     * The framework uses this empty constructor when it recreates the fragment.
     */
    public FavoritesFragment() {
    }

    public static FavoritesFragment newInstance(ImageSelectedListener imageSelectedListener) {
        FavoritesFragment favoritesFragment = new FavoritesFragment();
        favoritesFragment.imageSelectedListener = imageSelectedListener;
        return favoritesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        FragmentRecyclerViewBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(new RecyclerViewModel());
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerMenuItems.setHasFixedSize(true);
        // The favorite images and the listener go to the adapter, which handles the taps.
        binding.recyclerMenuItems.setAdapter(new ImagesAdapter(getActivity(), GhostAnalytics.instance().getFavoriteImages(), imageSelectedListener));
        return view;
    }
}
