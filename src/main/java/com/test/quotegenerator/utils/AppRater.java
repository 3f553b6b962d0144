package com.test.quotegenerator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers whether the user may still be asked to rate the app: once they rated it or declined,
 * they are not asked again.
 */
public class AppRater {

    private static final String PREFERENCES_NAME = "AppRater";
    private static final String KEY_DONT_SHOW_AGAIN = "DontShowAgain";

    public static boolean isShowAppRateDialog(Activity activity) {
        // Defaults to false, so the dialog may be shown until disableAppRateDialog is called.
        return !getPreferences(activity).getBoolean(KEY_DONT_SHOW_AGAIN, false);
    }

    public static void disableAppRateDialog(Activity activity) {
        // apply writes in the background, but the value reads back at once from these preferences.
        getPreferences(activity).edit().putBoolean(KEY_DONT_SHOW_AGAIN, true).apply();
    }

    private static SharedPreferences getPreferences(Activity activity) {
        // A private file named AppRater, shared by every activity.
        return activity.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
