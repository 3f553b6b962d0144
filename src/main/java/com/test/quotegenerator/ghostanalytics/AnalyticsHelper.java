package com.test.quotegenerator.ghostanalytics;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;

/**
 * Sends the app's events to the Firebase and Facebook loggers the Application holds (they are
 * null outside the app's main process, and the event then only reaches the log) and writes each
 * one to the log.
 */
public class AnalyticsHelper {

    /**
     * Values reported for the indexes of R.array.age.
     */
    public static final String[] AGE_RANGE_STRINGS = {"NotGiven", "Under18", "18-24", "25-34", "35-44", "45Plus"};
    /**
     * Values reported for the indexes of R.array.relationship_statuses.
     */
    public static final String[] RELATIONSHIP_TYPE_STRINGS = {"Single", "InARelationship", "Married"};
    /**
     * Values reported for the notification frequencies 0, 1 and 2 (R.array.notifications_frequency).
     */
    public static final String[] NOTIFICATION_TYPE_STRINGS = {"EveryDay", "EveryTwoDays", "EveryWeek"};

    /**
     * PrefManager puts its own "FirstTimeAction_" in front of this, so the stored key for event E
     * is "FirstTimeAction_OneTimeEvent_E". Changing either prefix makes every one-time event fire
     * again once.
     */
    private static final String ONE_TIME_EVENT_PREFIX = "OneTimeEvent_";

    /**
     * Stays "Normal" until set. Every later share event reports the last value set, whichever
     * screen it comes from.
     */
    private static String sImageTextContext = "Normal";
    /**
     * Null until an intention is chosen; share events then leave out "intention_id".
     */
    private static String sSelectedIntentionId;

    public static void sendEvent(String event) {
        send(event, new Bundle());
    }

    public static void sendEvent(String event, String value) {
        Bundle params = new Bundle();
        put(params, "value", value);
        send(event, params);
    }

    /**
     * The action is the event name; category and label travel only as parameters.
     */
    public static void sendEvent(String category, String action, String label) {
        Bundle params = new Bundle();
        put(params, "category", category);
        put(params, "label", label);
        send(action, params);
    }

    public static void sendEvent(String category, String action, String label, String value) {
        Bundle params = new Bundle();
        put(params, "category", category);
        put(params, "label", label);
        put(params, "value", value);
        send(action, params);
    }

    /**
     * Sends the event only the first time it is asked for on this install.
     */
    public static void sendOneTimeEvent(String event) {
        // Checking also marks the key. The event counts as sent even when no logger exists and it
        // only reached the log.
        if (PrefManager.instance().isFirstTimeAction(ONE_TIME_EVENT_PREFIX + event)) {
            sendEvent(event);
        }
    }

    public static void sendOneTimeEvent(String event, String value) {
        if (PrefManager.instance().isFirstTimeAction(ONE_TIME_EVENT_PREFIX + event)) {
            sendEvent(event, value);
        }
    }

    /**
     * Reports a share with the screen context and intention it came from, and counts the image
     * and text among the user's favorites.
     *
     * @param mode how the text went with the image, or null
     */
    public static void sendShareEvent(String shareType, Quote quote, String imageUrl, PictureSource pictureSource, String mode) {
        Bundle params = new Bundle();
        put(params, "context", sImageTextContext);
        put(params, "intention_id", sSelectedIntentionId);
        put(params, "mode", mode);
        if (pictureSource != null) {
            put(params, "picture_source", pictureSource.name());
        }
        if (imageUrl != null) {
            put(params, "image", Utils.getFilenameFromUri(imageUrl));
        }
        if (quote != null) {
            put(params, "text_id", quote.getTextId());
            put(params, "prototype_id", quote.getPrototypeId());
        }
        send(shareType, params);

        // Null before GhostAnalytics.create; the share is still reported but not counted as a
        // favorite.
        GhostAnalytics ghostAnalytics = GhostAnalytics.instance();
        if (ghostAnalytics != null) {
            if (imageUrl != null) {
                ghostAnalytics.getFavoritesDatabase().addImageToFavorite(imageUrl);
            }
            if (quote != null) {
                ghostAnalytics.getFavoritesDatabase().addTextToFavorite(quote);
            }
        }
    }

    /**
     * Where images and texts are being chosen: "Normal", "Popular" or "DailySuggestions".
     */
    public static void setImageTextContext(String imageTextContext) {
        sImageTextContext = imageTextContext;
    }

    public static String getImageTextContext() {
        return sImageTextContext;
    }

    public static void setSelectedIntentionId(String selectedIntentionId) {
        sSelectedIntentionId = selectedIntentionId;
    }

    /**
     * The loggers take string values only, so a missing value is left out.
     */
    private static void put(Bundle params, String key, String value) {
        if (value != null) {
            params.putString(key, value);
        }
    }

    private static void send(String event, Bundle params) {
        // Added last, so these overwrite a same-named parameter from the caller, unless the
        // configuration returns null.
        put(params, "app_area", AppConfiguration.getAppAreaAnalytics());
        put(params, "app_version", AppConfiguration.getAppVersionNumber());
        // Logged before the logger checks, so the event reaches the log even when both loggers are
        // null.
        Logger.i("Event " + event + " " + params);

        FirebaseAnalytics firebaseAnalytics = QuoteGeneratorApplication.getFirebaseAnalytics();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(event, params);
        }
        AppEventsLogger facebookLogger = QuoteGeneratorApplication.getFacebookAppEventsLogger();
        if (facebookLogger != null) {
            facebookLogger.logEvent(event, params);
        }
    }
}
