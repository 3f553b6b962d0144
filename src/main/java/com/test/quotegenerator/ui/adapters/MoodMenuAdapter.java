/*
 * Inflates item_mood_menu once per holder and binds it through DataBindingUtil. Each bind wraps
 * the item at that position in a new MoodMenuItemViewModel that shares the one listener, so taps
 * reach the listener through the view model. The item count is the list's size at each call.
 */
package com.test.quotegenerator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemMoodMenuBinding;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.ui.viewmodels.MoodMenuItemViewModel;

import java.util.List;

/**
 * Grid of mood menu cells (recipients, intentions or custom items); a tapped cell goes to the
 * listener.
 */
public class MoodMenuAdapter extends RecyclerView.Adapter<MoodMenuAdapter.BindingHolder> {
    /**
     * Kept by reference as given; the adapter has no methods to change it, so a caller who changes
     * the list must call the matching notify method.
     */
    private final List<MoodMenuItem> items;
    private final MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener;

    public MoodMenuAdapter(List<MoodMenuItem> items, MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener) {
        this.items = items;
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mood_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // A fresh view model per bind means a recycled holder keeps nothing of its previous item.
        holder.getBinding().setViewModel(new MoodMenuItemViewModel(items.get(position), itemSelectedListener));
        // Applied at once so a recycled cell never shows the previous item for a frame.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemMoodMenuBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemMoodMenuBinding getBinding() {
            return binding;
        }
    }
}
