/*
 * Keeps one process-wide pair made of a mood menu item list and a selected item. The instance is
 * created on the first getInstance call, setItems replaces both values together, and both getters
 * return null until setItems has run.
 */
package com.test.quotegenerator.utils;

import com.test.quotegenerator.io.model.MoodMenuItem;

import java.util.List;

/**
 * Singleton holder for the mood menu items and the currently selected item.
 */

public class StickersUnlockHolder {

    private List<MoodMenuItem> items;
    private MoodMenuItem selectedItem;

    private static StickersUnlockHolder instance;

    public static StickersUnlockHolder getInstance() {
        if (instance == null) {
            instance = new StickersUnlockHolder();
        }
        return instance;
    }

    public void setItems(List<MoodMenuItem> items, MoodMenuItem selectedItem) {
        this.items = items;
        this.selectedItem = selectedItem;
    }

    public List<MoodMenuItem> getItems() {
        return items;
    }

    public MoodMenuItem getSelectedItem() {
        return selectedItem;
    }
}
