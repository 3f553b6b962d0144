package com.test.quotegenerator.listeners;

import com.test.quotegenerator.io.model.MoodMenuItem;

/**
 * Told which category, theme or intention tile the user picked.
 */
public interface MoodMenuItemSelectedListener {
    void onMoodMenuItemSelected(MoodMenuItem item);
}
