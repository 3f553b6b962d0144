package com.test.quotegenerator.io.model;

import com.test.quotegenerator.ui.viewmodels.MoodMenuItemViewModel;

/**
 * A menu tile built by a screen itself, with its own action.
 */
public class MoodMenuCustomItem {

    /**
     * Built in code rather than parsed from JSON.
     */
    public final String imageUri;
    /**
     * MoodMenuItem also uses the label as the item's id, so two custom items in one menu need
     * different labels.
     */
    public final String label;
    public final MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener;

    public MoodMenuCustomItem(String imageUri, String label,
                              MoodMenuItemViewModel.ItemSelectedListener itemSelectedListener) {
        this.imageUri = imageUri;
        this.label = label;
        this.itemSelectedListener = itemSelectedListener;
    }
}
