/*
 * Checks what PrefManager keeps between launches: counters, one-time flags, intention unlocks and
 * the full-version purchase. Before each test a fresh PrefManager is created on the application
 * context. Calling createInstance again mid-test rebuilds it, so any value asserted afterwards
 * must come from storage rather than from memory. The plain Application in @Config runs in place
 * of the app's own Application class.
 */
package com.test.quotegenerator.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.intentions.Intention;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The stored counters, first-time actions and unlocks the screens rely on; each PrefManager
 * created again stands for a new launch of the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefManagerTest {

    /**
     * The same context every time, so each PrefManager created in a test reads the same stored
     * preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void launch() {
        // Robolectric gives each test a new application with empty preferences, which is why each
        // test starts as a new install.
        PrefManager.createInstance(context);
    }

    @Test
    public void countersLastAcrossLaunchesAndLimitTheButtonAnimation() {
        assertTrue(PrefManager.instance().isNewInstall());
        // increaseCounter returns the count after incrementing, which is 1 on the first launch.
        assertEquals(1, PrefManager.instance().increaseCounter(AppConfiguration.APP_LAUNCH));
        assertTrue(PrefManager.instance().isAppFirstLaunch());

        PrefManager.createInstance(context);
        // The 2 can only come from storage, since the instance was just rebuilt.
        assertEquals(2, PrefManager.instance().increaseCounter(AppConfiguration.APP_LAUNCH));
        assertFalse(PrefManager.instance().isAppFirstLaunch());
        // isNewInstall still holds on the second launch, so it does not simply mean the launch
        // count is one.
        assertTrue(PrefManager.instance().isNewInstall());

        // the buttons animate on the first three calls only, whatever the launches in between
        assertTrue(AppConfiguration.isAnimateButtons());
        assertTrue(AppConfiguration.isAnimateButtons());
        PrefManager.createInstance(context);
        assertTrue(AppConfiguration.isAnimateButtons());
        // The fourth call is false even though the instance was rebuilt between the second and
        // third calls.
        assertFalse(AppConfiguration.isAnimateButtons());

        // Resetting the "AnimateButtons" counter makes isAnimateButtons answer true again.
        PrefManager.instance().resetCounter("AnimateButtons");
        assertTrue(AppConfiguration.isAnimateButtons());
    }

    @Test
    public void firstTimeActionsAnswerOncePerKey() {
        // True once per key, and the call itself marks the key. A different key is unaffected.
        assertTrue(PrefManager.instance().isFirstTimeAction("PermanentBanner"));
        assertFalse(PrefManager.instance().isFirstTimeAction("PermanentBanner"));
        assertTrue(PrefManager.instance().isFirstTimeAction("picture-1"));

        // isPopularWasShown has the opposite sense: false on the first call for an id, true after
        // that.
        assertFalse(PrefManager.instance().isPopularWasShown("2E2986"));
        assertTrue(PrefManager.instance().isPopularWasShown("2E2986"));
        assertFalse(PrefManager.instance().isGameTutorialWasShown());

        // After the rebuild, all three flags read as already set, so each was stored by its first
        // call.
        PrefManager.createInstance(context);
        assertFalse(PrefManager.instance().isFirstTimeAction("PermanentBanner"));
        assertTrue(PrefManager.instance().isPopularWasShown("2E2986"));
        assertTrue(PrefManager.instance().isGameTutorialWasShown());
    }

    @Test
    public void allThemesAreUnlockedOnlyWhenEveryItemIs() {
        // These two items make up the whole theme set that the all-unlocked check is given.
        List<MoodMenuItem> items = Arrays.asList(item("016E91"), item("2E2986"));

        PrefManager.instance().unlockIntention("016E91", items);
        assertTrue(PrefManager.instance().isIntentionUnlocked("016E91"));
        assertFalse(PrefManager.instance().isIntentionUnlocked("2E2986"));
        // One of two items unlocked is not all of them.
        assertFalse(PrefManager.instance().isAllThemesUnlocked());

        PrefManager.instance().unlockIntention("2E2986", items);
        // Rebuilt before asserting, so both unlocks and the all-themes result are read from
        // storage.
        PrefManager.createInstance(context);
        assertTrue(PrefManager.instance().isIntentionUnlocked("2E2986"));
        assertTrue(PrefManager.instance().isAllThemesUnlocked());
    }

    @Test
    public void theAppStaysFreeUntilTheFullVersionIsBought() {
        // Even a large free unlock count leaves the app in its free version.
        PrefManager.instance().setFreeUnlockCount(1000);
        assertTrue(PrefManager.instance().isFreeVersion());

        PrefManager.instance().unlockFullVersion();
        PrefManager.createInstance(context);
        assertFalse(PrefManager.instance().isFreeVersion());
    }

    /**
     * Wraps a bare intention that has only its id set.
     */
    private static MoodMenuItem item(String intentionId) {
        Intention intention = new Intention();
        intention.setIntentionId(intentionId);
        return new MoodMenuItem(intention);
    }
}
