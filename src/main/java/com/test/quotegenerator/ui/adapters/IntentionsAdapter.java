/*
 * Lists mood-menu items as cards showing an image and a label, and passes a tapped item to the
 * listener given at construction. The constructor keeps the caller's list by reference, so later
 * changes to that list appear only after the owner calls one of the adapter's notify methods.
 */
package com.test.quotegenerator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemIntentionBinding;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.listeners.MoodMenuItemSelectedListener;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

public class IntentionsAdapter extends RecyclerView.Adapter<IntentionsAdapter.BindingHolder> {
    /**
     * This empty list is replaced in the constructor by the caller's list.
     */
    private List<MoodMenuItem> itemsList = new ArrayList<>();
    private MoodMenuItemSelectedListener itemSelectedListener;

    public IntentionsAdapter(List<MoodMenuItem> itemsList, MoodMenuItemSelectedListener itemSelectedListener) {
        this.itemsList = itemsList;
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public IntentionsAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intention, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        ItemIntentionBinding binding = holder.getBinding();
        MoodMenuItem item = itemsList.get(position);
        // Loads the item's image asset into the card with rounded corners through UtilsUI.
        UtilsUI.loadImageRoundedCorners(binding.intentionImage, item.getImageAsset());
        binding.intentionTitle.setText(item.getLabel());
        // The click listener is set on every bind, so a recycled card always reports the item it
        // currently shows.
        binding.container.setOnClickListener(view -> {
            itemSelectedListener.onMoodMenuItemSelected(item);
        });
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemIntentionBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemIntentionBinding getBinding() {
            return binding;
        }
    }
}
