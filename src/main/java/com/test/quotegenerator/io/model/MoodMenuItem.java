package com.test.quotegenerator.io.model;

import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.recipients.Recipient;

/**
 * One tile of a menu: a theme, an intention, a recipient or a custom item, seen through one set
 * of getters. The id of a theme is its path and the id of an intention its intention id, the keys
 * under which they are unlocked.
 */
public class MoodMenuItem {

    /**
     * Only one source is set. The getters test theme, then intention, then recipient, and fall
     * back to the custom item.
     */
    private ThemeResponse.Theme theme;
    private Intention intention;
    private Recipient recipient;
    private MoodMenuCustomItem moodMenuCustomItem;

    /**
     * A null argument leaves every source null. The getters then throw NullPointerException on
     * moodMenuCustomItem.
     */
    public MoodMenuItem(Intention intention) {
        this.intention = intention;
    }

    public MoodMenuItem(ThemeResponse.Theme theme) {
        this.theme = theme;
    }

    public MoodMenuItem(Recipient recipient) {
        this.recipient = recipient;
    }

    public MoodMenuItem(MoodMenuCustomItem moodMenuCustomItem) {
        this.moodMenuCustomItem = moodMenuCustomItem;
    }

    /**
     * For a custom item the id is its label. Changing a theme's path or an intention's id changes
     * the key it is unlocked under.
     */
    public String getId() {
        if (theme != null) {
            return theme.getPath();
        } else if (intention != null) {
            return intention.getIntentionId();
        } else if (recipient != null) {
            return recipient.getId();
        }
        return moodMenuCustomItem.label;
    }

    public String getLabel() {
        if (theme != null) {
            return theme.getLabel();
        } else if (intention != null) {
            return intention.getLabel();
        } else if (recipient != null) {
            // A recipient gives its localized label; the other sources give their label as stored.
            return recipient.getLocalizedLabel();
        }
        return moodMenuCustomItem.label;
    }

    /**
     * The picture of the tile itself.
     */
    public String getImageAsset() {
        // An intention's tile picture is its media URL, not its image path.
        if (theme != null) {
            return theme.getImage();
        } else if (intention != null) {
            return intention.getMediaUrl();
        } else if (recipient != null) {
            return recipient.getImage();
        }
        return moodMenuCustomItem.imageUri;
    }

    /**
     * The folder of pictures the tile opens (for a web theme, its address).
     */
    public String getImagePath() {
        // For a theme this equals getId. For a recipient or custom item it equals getImageAsset.
        if (theme != null) {
            return theme.getPath();
        } else if (intention != null) {
            return intention.getImagePath();
        } else if (recipient != null) {
            return recipient.getImage();
        }
        return moodMenuCustomItem.imageUri;
    }

    /**
     * Each of these returns null unless the item was built from that kind, so it tells the kind.
     */
    public ThemeResponse.Theme getTheme() {
        return theme;
    }

    public Intention getIntention() {
        return intention;
    }

    public Recipient getRecipient() {
        return recipient;
    }

    public MoodMenuCustomItem getMoodMenuCustomItem() {
        return moodMenuCustomItem;
    }
}
