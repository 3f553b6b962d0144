/*
 * Fills a grid with mood menu items. Each cell gets an image, a title, a "new" marker and a click
 * handler that hands the item back to the supplied listener. Items that carry a custom entry show
 * a fixed bot drawable. All other items load an asset image with rounded corners and hide the gif
 * view. The adapter keeps the caller's list by reference, so item count and content are read
 * straight from it on every call.
 */
package com.test.quotegenerator.ui.adapters.texts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.MoodMenuCustomItem;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.listeners.MoodMenuItemSelectedListener;
import com.test.quotegenerator.utils.AssetsManager;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.List;

public class IntentionGridAdapter extends RecyclerView.Adapter<IntentionGridAdapter.BindingHolder> {

    /**
     * Kept by reference rather than copied: getItemCount and onBindViewHolder read it directly, so
     * the caller's later changes show up after the usual notify calls.
     */
    private List<MoodMenuItem> itemsList;
    private MoodMenuItemSelectedListener itemSelectedListener;

    public IntentionGridAdapter(List<MoodMenuItem> itemsList, MoodMenuItemSelectedListener itemSelectedListener) {
        this.itemsList = itemsList;
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Passing the parent with attachToRoot false lets the layout's own size parameters apply,
        // while RecyclerView stays the one that attaches the view.
        View v = inflater.inflate(R.layout.item_intention_grid, parent, false);
        return new BindingHolder(v);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        MoodMenuItem intentionItem = itemsList.get(position);
        // The context comes from the bound view, so asset lookup and image loading use whatever
        // context hosts the grid.
        Context ctx = holder.ivIntentionImage.getContext();

        MoodMenuCustomItem customItem = intentionItem.getMoodMenuCustomItem();
        // Custom entries get the fixed drawable instead of an asset image; the gif view is not
        // touched on this branch.
        if (customItem != null) {
            holder.ivIntentionImage.setImageResource(R.drawable.ic_onboarding_bot);
        } else {
            holder.gifImageView.setVisibility(View.GONE);

            String iconUri = AssetsManager.getImageUri(ctx, intentionItem.getImageAsset()).toString();
            UtilsUI.loadImageRoundedCorners(holder.ivIntentionImage, iconUri);
        }

        // Set on every bind, visible or gone, so a recycled cell never keeps the marker from the
        // item it showed before.
        holder.ivNewCategory.setVisibility(AppConfiguration.isThemeRecentlyUnlocked(intentionItem.getId()) ? View.VISIBLE : View.GONE);

        holder.tvIntentionTitle.setText(intentionItem.getLabel());
        // The lambda captures the item bound here, so a tap reports that item even if positions
        // have shifted since.
        holder.container.setOnClickListener(view -> itemSelectedListener.onMoodMenuItemSelected(intentionItem));
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    /**
     * Looks up the child views once per inflated cell, so each bind only assigns values.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        private View container;
        private ImageView ivIntentionImage, ivNewCategory;
        private TextView tvIntentionTitle;
        private ImageView gifImageView;
        public BindingHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            ivIntentionImage = itemView.findViewById(R.id.intention_image);
            ivNewCategory = itemView.findViewById(R.id.iv_new_category);
            tvIntentionTitle = itemView.findViewById(R.id.intention_title);
            gifImageView = itemView.findViewById(R.id.intention_gif);
        }
    }
}
