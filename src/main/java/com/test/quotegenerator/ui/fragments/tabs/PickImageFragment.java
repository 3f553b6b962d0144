/*
 * Loads the picture paths under one path of the picture service, shuffles them and shows them in a
 * two-column grid. newInstance sets the service path and the selection listener. onCreateView
 * builds the view model and binding and then calls refresh, which returns early if that view model
 * does not exist yet. Each successful load replaces the adapter, and a null response sets an error
 * state whose retry button calls refresh again. A tapped image reaches the listener with its
 * preview URL and this fragment's service path.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.listeners.ImageSelectedListener;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.adapters.images.ImagesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Grid of pictures loaded from a path of the picture service.
 */
public class PickImageFragment extends RefreshableFragment {

    /**
     * The path sent to the picture service; it is also the second argument passed to the listener.
     */
    private String imagePath;
    private ImageSelectedListener imageSelectedListener;
    private FragmentRecyclerViewBinding binding;
    private RecyclerViewModel recyclerViewModel;

    public PickImageFragment() {
    }

    public static PickImageFragment newInstance(String imagePath, ImageSelectedListener imageSelectedListener) {
        PickImageFragment pickImageFragment = new PickImageFragment();
        pickImageFragment.imagePath = imagePath;
        pickImageFragment.imageSelectedListener = imageSelectedListener;
        return pickImageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        recyclerViewModel = new RecyclerViewModel();
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerMenuItems.setHasFixedSize(true);

        binding.btnRetry.setOnClickListener(buttonRefresh -> refresh(null));
        refresh(null);
        return view;
    }

    @Override
    public void refresh(@Nullable final RefreshListener refreshListener) {
        // A refresh that arrives before onCreateView has built the view model does nothing.
        if (recyclerViewModel == null) {
            return;
        }
        // Clears any earlier failure before the new request starts.
        recyclerViewModel.isLoadFailed.set(false);
        // The view model's loading flag is handed to the Callback with the activity.
        ApiClient.getInstance().getPictureService().getPicturesByPath(imagePath).enqueue(new Callback<List<String>>(getActivity(), recyclerViewModel.isDataLoading) {
            @Override
            public void onDataLoaded(List<String> data) {
                if(getActivity() == null)
                    return;
                // The refresh listener is told before the data is examined, on both the success
                // path and the null path.
                if(refreshListener != null)
                    refreshListener.onRefreshed();
                if(data != null) {
                    // The list is shuffled in place, so each load shows the same pictures in a new
                    // order.
                    Collections.shuffle(data);
                    List<String> pathList = new ArrayList<>();
                    for(String p : data)
                        pathList.add(AppConfiguration.getPictureBaseUrl() + p);
                    ImagesAdapter adapter = new ImagesAdapter(getActivity(), pathList);
                    // The lambda's imagePath parameter hides the field. The listener receives the
                    // field through PickImageFragment.this, not the adapter's value.
                    adapter.setImageSelectedListener((imagePreviewUrl, imagePath) -> imageSelectedListener.onImageSelected(imagePreviewUrl, PickImageFragment.this.imagePath));
                    binding.recyclerMenuItems.setAdapter(adapter);
                } else {
                    // A null list counts as a network failure: the error text is set and the
                    // failure is flagged for the bound layout.
                    recyclerViewModel.errorText.set(getString(R.string.network_error));
                    recyclerViewModel.isLoadFailed.set(true);
                }
            }
        });
    }
}
