/*
 * Shows mood menu entries as RecyclerView rows, each with a label and three pictures fetched for
 * that entry. onCreateViewHolder inflates a row, and BindingHolder looks up its views once.
 * onBindViewHolder sets the label, sends taps on the row to the given listener, and asks the
 * picture service for the entry's image paths. The reply is shuffled, each path is prefixed with
 * the configured picture base URL, and the first three are loaded with Glide.
 */
package com.test.quotegenerator.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.ui.viewmodels.MoodMenuItemViewModel;
import com.test.quotegenerator.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BonusContentAdapter extends RecyclerView.Adapter<BonusContentAdapter.BindingHolder> {

    /**
     * Kept by reference, and getItemCount and onBindViewHolder read it directly, so a caller that
     * changes the list must notify the adapter for rows to update.
     */
    private List<MoodMenuItem> items;
    private MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener;
    private Activity activity;

    public BonusContentAdapter(Activity activity, List<MoodMenuItem> items, MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener) {
        this.activity = activity;
        this.items = items;
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bonus_content, parent, false);
        return new BindingHolder(v);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        MoodMenuItem item = items.get(position);
        // The lambda captures the item bound in this call, so a tap reports whichever entry was
        // bound to the holder last.
        holder.container.setOnClickListener(v -> itemSelectedListener.onItemSelected(item));
        holder.tvName.setText(item.getLabel());
        // A fresh request is enqueued on every bind; an answer that comes after the holder was
        // bound to another item is dropped.
        ApiClient.getInstance().getPictureService().getPicturesByPath(item.getImagePath()).enqueue(new Callback<List<String>>(activity, null) {
            @Override
            public void onDataLoaded(List<String> data) {
                // For example, a holder bound at position 2 and then recycled to position 7
                // ignores the late reply for position 2; a null reply is ignored as well.
                if (data != null && holder.getAdapterPosition() == position) {
                    // The returned list is reordered in place, so each bind can choose a different
                    // three pictures from the same set.
                    Collections.shuffle(data);
                    List<String> finalUrls = new ArrayList<>();

                    for (String imageUrl : data) {
                        finalUrls.add(AppConfiguration.getPictureBaseUrl() + imageUrl);
                    }

                    // With fewer than three paths nothing is loaded, and the three image views
                    // keep whatever they held before.
                    if (finalUrls.size() >= 3) {
                        // Exceptions that Glide throws while a request is being set up, such as
                        // one for a destroyed activity, are logged instead of crashing the list.
                        try {
                            Glide.with(BonusContentAdapter.this.activity).load(finalUrls.get(0)).into(holder.ivImage1);
                            Glide.with(BonusContentAdapter.this.activity).load(finalUrls.get(1)).into(holder.ivImage2);
                            Glide.with(BonusContentAdapter.this.activity).load(finalUrls.get(2)).into(holder.ivImage3);
                        } catch (Exception e) {
                            Logger.e(e.toString());
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        private View container;
        private TextView tvName;
        private ImageView ivImage1;
        private ImageView ivImage2;
        private ImageView ivImage3;

        public BindingHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            tvName = itemView.findViewById(R.id.tv_name);
            ivImage1 = itemView.findViewById(R.id.iv_image1);
            ivImage2 = itemView.findViewById(R.id.iv_image2);
            ivImage3 = itemView.findViewById(R.id.iv_image3);
        }
    }
}
