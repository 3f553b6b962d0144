package com.test.quotegenerator.listeners;

import com.test.quotegenerator.io.model.intentions.Intention;

/**
 * Told by the side menu that an entry was chosen, or an intention picked from it.
 */
public interface MenuListener {
    void onMenuSelected();

    /**
     * An intention picked from the menu arrives here instead of through onMenuSelected.
     */
    void onIntentionSelected(Intention intention);
}
