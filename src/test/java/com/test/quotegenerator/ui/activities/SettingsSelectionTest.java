/*
 * Exercises the option rows of the settings screen under Robolectric, checking the check mark with
 * assertChecked() after taps. Choices are read back from PrefManager only after pause().stop() on
 * the controller, which stands for leaving the screen. The alarm manager's shadow is read to find
 * the moved alarm. The language test builds a second SettingsActivity from the restart intent the
 * screen starts.
 */
package com.test.quotegenerator.ui.activities;

import static com.test.quotegenerator.support.FlowSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import backend.BackendServer;

/**
 * The option lists of the settings screen: one option at most carries the check, a tap moves it,
 * the choices are stored when the screen is left (a new notification frequency moves the daily
 * alarm); choosing a language shows the screens in it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSelectionTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void tappedOptionTakesTheCheckAndIsStoredOnLeaving() {
        // Stored first so that the first gender row starts with the check.
        PrefManager.instance().setSelectedGender(0);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        ViewGroup genders = controller.get().findViewById(R.id.container_gender);
        assertEquals(2, genders.getChildCount());
        assertChecked(genders, 0);

        genders.getChildAt(1).performClick();
        idle();
        assertChecked(genders, 1);

        // Stopping the controller stands for leaving the screen, and the tapped gender must be
        // stored by the time stop returns.
        controller.pause().stop();
        assertEquals(1, PrefManager.instance().getSelectedGender());
    }

    @Test
    public void ageRelationshipAndNotificationsAreStoredOnLeavingAndANewFrequencyMovesTheAlarm() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        ((ViewGroup) settings.findViewById(R.id.container_age)).getChildAt(3).performClick();
        ((ViewGroup) settings.findViewById(R.id.container_relationship)).getChildAt(1).performClick();
        ((ViewGroup) settings.findViewById(R.id.container_notifications)).getChildAt(2).performClick();
        // Switch.performClick toggles the switch, and the assertion below finds notifications off,
        // so they start on.
        settings.findViewById(R.id.switch_notifications).performClick();
        idle();
        assertEquals(View.GONE, settings.findViewById(R.id.container_notifications).getVisibility());
        // Taken before stop, so it is no later than the moment the alarm is set.
        long now = System.currentTimeMillis();

        controller.pause().stop();
        PrefManager prefs = PrefManager.instance();
        assertEquals(3, prefs.getSelectedAge());
        // Age row 3 is stored twice: as its index and as the answer 25-34 under ppAge.
        assertEquals("25-34", prefs.getUserAnswer("ppAge"));
        assertEquals(1, prefs.getSelectedRelationship());
        assertEquals(2, prefs.getNotificationFrequency());
        assertFalse(prefs.isNotificationsEnabled());
        // every week: the daily text's alarm moves to a week from now
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // There is one alarm only, so the new frequency moves the alarm instead of adding a second
        // one.
        assertEquals(1, alarms.size());
        // 6 * 24 * 3600 * 1000L is 518,400,000 ms, which is six days and leaves a day of slack
        // under a week from now.
        assertTrue(alarms.get(0).getTriggerAtMs() > now + 6 * 24 * 3600 * 1000L);
    }

    @Test
    public void chosenLanguageShowsInTheScreens() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        ViewGroup languages = controller.get().findViewById(R.id.container_language);
        assertChecked(languages, 0);

        // French: the screen starts anew in it
        languages.getChildAt(1).performClick();
        idle();
        // Picking French finishes this screen and starts a new one, rather than updating the
        // screen in place.
        assertTrue(controller.get().isFinishing());
        Intent restart = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), restart.getComponent().getClassName());

        // Built from the restart intent, as the system would build it, to see which language the
        // new screen comes up in.
        SettingsActivity next = Robolectric.buildActivity(SettingsActivity.class, restart).setup().get();
        assertEquals("fr", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertChecked((ViewGroup) next.findViewById(R.id.container_language), 1);
    }

    /** Only the row at position shows the check icon. */
    private static void assertChecked(ViewGroup rows, int position) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            if (i == position) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, where the check icon
                // sits. The checked row must also be selected, while the other rows only have to
                // lack the icon.
                assertNotNull(row.getCompoundDrawables()[2]);
                assertTrue(row.isSelected());
            } else {
                assertNull(row.getCompoundDrawables()[2]);
            }
        }
    }
}
