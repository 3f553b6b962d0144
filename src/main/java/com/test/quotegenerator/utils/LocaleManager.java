package com.test.quotegenerator.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.test.quotegenerator.R;

import java.util.Locale;

/**
 * Keeps the language the user chose and applies it to a context's resources. It keeps its own
 * preferences and reads only resources, because it runs in Application.attachBaseContext, before
 * PrefManager and AppConfiguration exist.
 */
public class LocaleManager {

    private static final String PREFERENCES_NAME = "LocaleManager";
    private static final String KEY_LANGUAGE = "Language";
    private static final String KEY_LANGUAGE_ID = "LanguageId";

    /**
     * Applies the stored language (or the default one) to the context and returns it.
     */
    public static Context setLocale(Context context) {
        // The string read here and the id read by getSelectedLanguage are both stored by
        // setNewLocale, so before any choice both fall back to the same default.
        SharedPreferences preferences = getPreferences(context);
        String language = preferences.getString(KEY_LANGUAGE, null);
        if (language == null) {
            language = Utils.getLanguageString(getSelectedLanguage(context));
        }
        return updateResources(context, language);
    }

    public static void setNewLocale(Context context, String language, int languageId) {
        // apply writes to disk in the background, but the next getPreferences call already reads
        // the new values.
        getPreferences(context).edit()
                .putString(KEY_LANGUAGE, language)
                .putInt(KEY_LANGUAGE_ID, languageId)
                .apply();
        updateResources(context, language);
    }

    /**
     * The language id (Utils.ENGLISH to Utils.CHINESE) the user chose; before any choice, the
     * phone's language when use_phone_language is set and the phone's language is one of the
     * app's, else default_language.
     */
    public static int getSelectedLanguage(Context context) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences.contains(KEY_LANGUAGE_ID)) {
            // contains was checked, so the fallback ENGLISH is never returned.
            return preferences.getInt(KEY_LANGUAGE_ID, Utils.ENGLISH);
        }
        Resources resources = context.getResources();
        if (resources.getBoolean(R.bool.use_phone_language)) {
            int phoneLanguage = Utils.getCurrentLocaleLanguageIndex();
            if (phoneLanguage >= 0) {
                return phoneLanguage;
            }
        }
        return resources.getInteger(R.integer.default_language);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Locale.setDefault changes the default for the whole process, not just for this context.
        Locale.setDefault(locale);
        applyLocale(context.getResources(), locale);
        // An activity's context and the application's hold separate resources; both follow the
        // choice. The application has no base context yet while it attaches its own.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof ContextWrapper && applicationContext != context
                && ((ContextWrapper) applicationContext).getBaseContext() != null) {
            applyLocale(applicationContext.getResources(), locale);
        }
        // The same context, with its resources changed in place.
        return context;
    }

    private static void applyLocale(Resources resources, Locale locale) {
        // Changes a copy, which reaches the resources only through updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
