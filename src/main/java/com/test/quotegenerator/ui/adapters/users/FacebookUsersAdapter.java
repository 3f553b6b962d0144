/*
 * Shows one Facebook profile picture per UserProfile. Each picture is loaded center-cropped from a
 * URL built from the profile's Facebook id. Tapping a picture passes its profile to an optional
 * ItemClickListener. The holder reaches the item's views through the data binding generated for
 * the item layout.
 */
package com.test.quotegenerator.ui.adapters.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemFacebookUserBinding;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

public class FacebookUsersAdapter extends RecyclerView.Adapter<FacebookUsersAdapter.BindingHolder> {

    /**
     * The empty initial list is always replaced in the constructor; the given list is held by
     * reference, not copied.
     */
    private List<UserProfile> userProfiles = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public FacebookUsersAdapter(List<UserProfile> items, ItemClickListener itemClickListener) {
        this.userProfiles = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View v = inflater.inflate(R.layout.item_facebook_user, parent, false);
        return new BindingHolder(v);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        ItemFacebookUserBinding binding = holder.getBinding();

        UserProfile userProfile = userProfiles.get(position);
        // Utils turns the stored Facebook id into a picture URL, and UtilsUI loads it
        // center-cropped into the image view.
        UtilsUI.loadImageCenterCrop(binding.ivImage, Utils.getFacebookProfilePictureUrl(userProfile.getFacebookId()));

        binding.ivImage.setOnClickListener(view -> {
            // The listener may be null, in which case taps are ignored rather than throwing.
            if (itemClickListener != null) {
                itemClickListener.onItemsClicked(userProfile);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userProfiles.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemFacebookUserBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);

            // DataBindingUtil.bind attaches a binding to a view that is already inflated, which
            // needs the item layout to be a data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemFacebookUserBinding getBinding() {
            return binding;
        }
    }

    /**
     * Implemented by the screen hosting the row to react to a tapped profile picture.
     */
    public interface ItemClickListener {
        void onItemsClicked(UserProfile profile);
    }
}
