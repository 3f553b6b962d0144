/*
 * Shows user profiles as a grid of cells, each with a rounded profile picture fetched by the
 * profile's Facebook id and the first name beneath it. RecyclerView asks onCreateViewHolder for
 * cells, which inflate the item layout and bind it once. onBindViewHolder then refills a cell for
 * each position, and a tap hands that cell's profile to the listener given at construction.
 */
package com.test.quotegenerator.ui.adapters.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemUserGridBinding;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

public class UserGridAdapter extends RecyclerView.Adapter<UserGridAdapter.BindingHolder> {
    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemUserGridBinding binding;

        public BindingHolder(View v) {
            super(v);
            // The binding is made once per holder and reused each time the holder is rebound to
            // another position.
            binding = DataBindingUtil.bind(v);
        }

        public ItemUserGridBinding getBinding() {
            return binding;
        }
    }

    private List<UserProfile> items = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemsClicked(UserProfile item);
    }

    public UserGridAdapter(List<UserProfile> items, ItemClickListener itemClickListener) {
        // The caller's list is kept by reference, so changes to it appear only after the caller
        // notifies the adapter.
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        final ItemUserGridBinding binding = holder.getBinding();
        final UserProfile item = items.get(position);

        UtilsUI.loadImageRoundedCorners(binding.intentionImage,
                Utils.getFacebookProfilePictureUrl(item.getFacebookId()));
        binding.intentionTitle.setText(item.getFacebookFirstName());

        // The listener is set anew on every bind so it captures the profile now in this cell, not
        // one from an earlier position; a null listener makes taps do nothing.
        binding.container.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemsClicked(item);
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
