package com.test.quotegenerator.support;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * The test host's secure settings: a phone always has an ANDROID_ID, Robolectric's device has
 * none, and the app sends it as its device id (AppConfiguration.getDeviceId) in request paths.
 * Registered for every test in robolectric.properties.
 */
@Implements(Settings.Secure.class)
public class ShadowSecureSettings extends ShadowSettings.ShadowSecure {

    /**
     * Fixed, so every test sends the same device id.
     */
    private static final String ANDROID_ID = "5f1e9a3c7b2d4e60";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        // A value a test has put wins; only a missing ANDROID_ID gets the fixed one, and other
        // names pass through unchanged.
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }
}
