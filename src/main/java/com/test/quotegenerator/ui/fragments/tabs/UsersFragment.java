/*
 * Shows a two-column grid of user profiles for the app's area, fetched once from the core API,
 * with duplicates removed. The request starts in onCreateView and nothing here runs it again. A
 * null response leaves the grid empty and sets no error text.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.adapters.users.UserGridAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;

import java.util.List;

public class UsersFragment extends Fragment {

    private RecyclerViewModel recyclerViewModel;
    private FragmentRecyclerViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        //init ViewModel
        recyclerViewModel = new RecyclerViewModel();
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);

        // Two columns per row.
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Every cell gets 10 pixels on each side, so neighbouring cells end up 20 pixels apart.
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));
        binding.recyclerMenuItems.setHasFixedSize(true);

        ApiClient.getInstance().getCoreApiService().getFemaleUsersByCountry(AppConfiguration.getAppAreaId(), "*").enqueue(new Callback<List<UserProfile>>(getActivity(), recyclerViewModel.isDataLoading) {
            @Override
            public void onDataLoaded(List<UserProfile> usersList) {
                // Null data sets no error state here, so the retry button's failed state is never
                // raised by this fragment.
                if (usersList != null) {
                    // Duplicates are removed before the list reaches the adapter, and the
                    // reassigned list is the one that gets shown.
                    usersList = UserProfile.removeDuplicates(usersList);
                    binding.recyclerMenuItems.setAdapter(new UserGridAdapter(usersList, null));
                }
            }
        });

        return view;
    }
}
