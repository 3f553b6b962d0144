package com.test.quotegenerator.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

/**
 * The app's language: the default one until the user chooses (this app does not follow the
 * phone), then the chosen one, kept and applied again when the system resets the configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class LocaleManagerTest {

    @Test
    @Config(qualifiers = "es")
    public void startsInTheDefaultLanguageOnASpanishPhone() {
        QuoteGeneratorApplication app = QuoteGeneratorApplication.getInstance();
        // Checks that the qualifier reached the system configuration, so the next asserts show the
        // app ignoring the phone.
        assertEquals("es", Resources.getSystem().getConfiguration().locale.getLanguage());

        // The expected default is read from resources, not fixed in the test.
        int defaultLanguage = app.getResources().getInteger(R.integer.default_language);
        assertEquals(defaultLanguage, LocaleManager.getSelectedLanguage(app));
        assertEquals(Utils.getLanguageString(defaultLanguage), language(app));
    }

    @Test
    public void chosenLanguageIsKeptAndAppliedAgain() {
        QuoteGeneratorApplication app = QuoteGeneratorApplication.getInstance();
        // As the settings screen does when the user picks Spanish.
        Utils.setLanguage(app, Utils.SPANISH, true);
        assertEquals(Utils.SPANISH, LocaleManager.getSelectedLanguage(app));
        assertEquals("es", language(app));

        // A configuration change puts the resources back in English; the Application applies the
        // stored choice again.
        Configuration english = new Configuration(app.getResources().getConfiguration());
        english.setLocale(Locale.ENGLISH);
        // Without this the resources would never be English, and the check below would pass even
        // if onConfigurationChanged did nothing.
        app.getResources().updateConfiguration(english, app.getResources().getDisplayMetrics());
        app.onConfigurationChanged(english);
        assertEquals("es", language(app));
        assertEquals(Utils.SPANISH, LocaleManager.getSelectedLanguage(app));
    }

    private static String language(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }
}
