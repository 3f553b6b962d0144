package com.test.quotegenerator.ui.viewmodels;

import android.view.View;

import com.test.quotegenerator.io.model.MoodMenuItem;

/**
 * One cell of a mood menu grid (item_mood_menu): a recipient, an intention or a custom item,
 * shown by its image and label; a tap hands the item to the listener.
 */
public class MoodMenuItemViewModel {

    public interface ItemSelectedListener {
        void onItemSelected(MoodMenuItem item);
    }

    private final MoodMenuItem item;
    private final ItemSelectedListener itemSelectedListener;

    /**
     * The getters read the item on every call, so it must not be null.
     */
    public MoodMenuItemViewModel(MoodMenuItem item, ItemSelectedListener itemSelectedListener) {
        this.item = item;
        this.itemSelectedListener = itemSelectedListener;
    }

    public String getLabel() {
        return item.getLabel();
    }

    public String getImageAsset() {
        return item.getImageAsset();
    }

    /**
     * With a null listener the cell still shows, but a tap does nothing.
     */
    public void onItemClicked(View view) {
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(item);
        }
    }
}
