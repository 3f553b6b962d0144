package com.test.quotegenerator.ui.activities;

import static com.test.quotegenerator.ScreenSupport.nextStarted;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * The interstitial screen the hub starts when the app comes back: with no advert to be had it
 * closes, and ads stay off, so the hub does not start it again on its next resume.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertScreenActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void closesWithoutAdvertAndIsNotStartedAgainOnResume() {
        // As when the app's process starts, ads are on and no restart of the hub is pending
        // (AppConfiguration's statics outlive the Application of an earlier test in this JVM).
        AppConfiguration.setAdEnabled(true);
        AppConfiguration.isRestartMainActivity();
        // A later launch of the app: the hub shows adverts from the second launch on.
        PrefManager.instance().increaseCounter(AppConfiguration.APP_LAUNCH);
        ActivityController<StickersMainActivity> hub = Robolectric.buildActivity(StickersMainActivity.class).setup();
        // Runs the hub's posted work, the advert start among it, before the started intents are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent advert = nextStarted(hub.get(), AdvertScreenActivity.class);
        assertNotNull(advert);

        ActivityController<AdvertScreenActivity> screen = Robolectric.buildActivity(AdvertScreenActivity.class, advert).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // With no advert to show, the screen finishes and turns ads off for the rest of the
        // process.
        assertTrue(screen.get().isFinishing());
        assertFalse(AppConfiguration.isDisplayAdMob());

        // A resume is when the hub would start the advert again; with ads off it starts nothing.
        hub.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted(hub.get(), AdvertScreenActivity.class));
    }
}
