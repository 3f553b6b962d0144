/*
 * Schedules alarms through UtilsLocalNotifications, fires the earliest one with Robolectric's
 * alarm shadow, then runs the main looper so the receiver's work completes. It then inspects the
 * one posted notification and the intent its content PendingIntent would start. The helpers all
 * read the alarm and notification services of the application context, so their state carries
 * across the steps of a test. The daily test also needs the backend, which the app loads its texts
 * from, and it waits for that load before saving its own texts.
 */
package com.test.quotegenerator.receivers;

import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.NotificationsModel;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

import backend.BackendServer;

/**
 * The reminders UtilsLocalNotifications sets: when the alarm goes off, the notification shows and
 * opens the hub with the extras it reads; a reminder leaves the daily alarm pending, and the daily
 * one sets the next day's alarm and opens the hub on Ask huggy.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    /**
     * The application instance, so the alarm and notification services are the ones the app's own
     * code schedules on and posts to.
     */
    private final Context context = QuoteGeneratorApplication.getInstance();

    @BeforeClass
    public static void startServer() {
        // Started once for the class, before any test.
        BackendServer.start();
    }

    @Test
    public void messageReminderOpensTheHubWithTheTextAndImage() {
        // The alarm is a minute ahead, but fireAlarm takes the next scheduled alarm whatever its
        // time, so no clock needs advancing.
        UtilsLocalNotifications.setupReminder(context, System.currentTimeMillis() + 60000, "T1", "cat.png");
        fireAlarm();

        Notification notification = onlyNotification();
        assertEquals(context.getString(R.string.reminder_notification), title(notification));
        Intent opened = openedIntent(notification);
        Quote quote = opened.getParcelableExtra("quote");
        assertEquals("T1", quote.getTextId());
        // The image extra is the given file name with Utils.getImagePrefix() put in front of it.
        assertEquals(Utils.getImagePrefix() + "cat.png", opened.getStringExtra("image_url"));
    }

    @Test
    public void recipientReminderOpensTheHubForThatRecipient() {
        // The daily alarm is two minutes ahead and the reminder one minute ahead, so the reminder
        // is the one that fires first.
        UtilsLocalNotifications.setupAlarmByTime(context, System.currentTimeMillis() + 120000);
        UtilsLocalNotifications.setupRecipientReminder(context, System.currentTimeMillis() + 60000,
                "mother", "Mum", "Family");
        // the daily alarm stays pending beside the reminder, and outlives it
        assertEquals(2, alarmManager().getScheduledAlarms().size());
        fireAlarm();
        // After the reminder has fired, the next scheduled alarm is the daily one, and its saved
        // intent carries no recipientId.
        assertFalse(shadowOf(alarmManager().peekNextScheduledAlarm().operation).getSavedIntent().hasExtra("recipientId"));

        Notification notification = onlyNotification();
        // The title is the time_to_message string, one space, and then the recipient's name.
        assertEquals(context.getString(R.string.time_to_message) + " Mum", title(notification));
        Intent opened = openedIntent(notification);
        assertEquals("mother", opened.getStringExtra("recipient_id"));
        assertEquals("Mum", opened.getStringExtra("recipient_name"));
        assertEquals("Family", opened.getStringExtra("recipient_relation"));
    }

    @Test
    public void dailyAlarmShowsASavedTextAndSetsTheNextOne() throws Exception {
        // The app loads the texts from the backend at its start; this one replaces them once
        // they landed, so the load cannot overwrite it later.
        assertTrue(waitUntil(() -> PrefManager.instance().getNotifications() != null));
        // A single text with TextId D1, which the daily notification must show as its title.
        PrefManager.instance().saveNotifications(new Gson().fromJson(
                "{\"Texts\":[{\"TextId\":\"D1\",\"Content\":\"Say hello today\"}]}", NotificationsModel.class));
        long now = System.currentTimeMillis();
        // One second ahead, so it is the only alarm, and the one fireAlarm takes.
        UtilsLocalNotifications.setupAlarmByTime(context, now + 1000);
        fireAlarm();

        Notification notification = onlyNotification();
        assertEquals("Say hello today", title(notification));
        Intent opened = openedIntent(notification);
        assertTrue(opened.getBooleanExtra("launchNotification", false));
        assertEquals("D1", opened.getStringExtra("textId"));
        assertEquals("Say hello today", opened.getStringExtra("textContent"));
        // Every day by default: the next alarm is set for tomorrow, 8:00 at the earliest.
        assertNextAlarmAfter(now + 6 * 3600 * 1000L);

        // Switched off in the settings: no notification, but the alarm keeps going.
        PrefManager.instance().setNotificationsEnabled(false);
        // Cleared so that the count below sees only what the second firing posts.
        notificationManager().cancelAll();
        fireAlarm();
        assertEquals(0, shadowOf(notificationManager()).getAllNotifications().size());
        // Still exactly one alarm, set later than six hours from now, even though nothing was
        // shown.
        assertNextAlarmAfter(now + 6 * 3600 * 1000L);

        // its tap, on a later start too, opens the hub on Ask huggy
        PrefManager.instance().increaseCounter("AppResume");
        // Called only for its effect, as FlowSupport does, so that no restart of the hub is left
        // pending when the hub is built below; its result is not used.
        AppConfiguration.isRestartMainActivity();
        // Built from the notification's intent, so that the hub's opening tab follows that
        // intent's extras.
        StickersMainActivity hub = Robolectric.buildActivity(StickersMainActivity.class, opened).setup().get();
        ViewPager tabs = hub.findViewById(R.id.vp_items);
        // The page shown must be the adapter's Ask huggy index.
        assertEquals(((StickersMainPagerAdapter) tabs.getAdapter()).getAskHuggyIndex(), tabs.getCurrentItem());
    }

    private ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * peekNextScheduledAlarm gives the earliest pending alarm, and the looper is then idled so
     * that work the receiver posts has run before any assertion.
     */
    private void fireAlarm() {
        ShadowAlarmManager alarms = alarmManager();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Requires exactly one scheduled alarm, triggering strictly later than time; with time = now +
     * 6 h, an alarm set to fire at or before that point fails.
     */
    private void assertNextAlarmAfter(long time) {
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarmManager().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertTrue(scheduled.get(0).getTriggerAtMs() > time);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Fails unless exactly one notification has been posted.
     */
    private Notification onlyNotification() {
        List<Notification> notifications = shadowOf(notificationManager()).getAllNotifications();
        assertEquals(1, notifications.size());
        return notifications.get(0);
    }

    private static String title(Notification notification) {
        // String.valueOf turns a missing title into the text "null", so a missing title fails the
        // equality check instead of throwing.
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    /**
     * The screen the notification opens, with its extras.
     */
    private static Intent openedIntent(Notification notification) {
        // A PendingIntent can hold a stack of intents; the last one ends up on top, and that is
        // the screen the tap shows.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        Intent opened = intents[intents.length - 1];
        assertEquals(StickersMainActivity.class.getName(), opened.getComponent().getClassName());
        return opened;
    }
}
