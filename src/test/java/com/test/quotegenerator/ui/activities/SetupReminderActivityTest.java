/*
 * Walks through the reminder setup under Robolectric. A recipient row is tapped, then the date
 * dialog and the time dialog are filled and confirmed, with the main looper idled after each step
 * so that the next dialog is the latest one. The result is read from the toast, from the finishing
 * state and from the alarm manager's shadow. The next alarm must fire at the chosen minute and
 * carry the recipient's extras to AlarmReceiver.
 */
package com.test.quotegenerator.ui.activities;

import static com.test.quotegenerator.ScreenSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.test.quotegenerator.R;
import com.test.quotegenerator.receivers.AlarmReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.BackendServer;

/**
 * Setting up a reminder from the side menu: the recipient, then the date and the time chosen set
 * the alarm that reminds the user to write to that recipient.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupReminderActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void chosenRecipientDateAndTimeSetTheReminderAlarm() {
        SetupReminderActivity activity = Robolectric.buildActivity(SetupReminderActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.reminder_title),
                String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()));
        View mother = findText(activity.findViewById(R.id.recycler_menu_items), "My mother");
        assertNotNull(mother);
        ((View) mother.getParent()).performClick();
        // The row click opens the date dialog, which ShadowDialog then reports as the latest.
        shadowOf(Looper.getMainLooper()).idle();

        Calendar when = Calendar.getInstance();
        // Tomorrow at 9:30 is after now, whatever time the test runs.
        when.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, as DatePickerDialog.updateDate expects, so the values pass
        // straight through.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the date opens the time dialog, which is now the latest one.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.reminder_set), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE))
                .peekNextScheduledAlarm();
        when.set(Calendar.HOUR_OF_DAY, 9);
        when.set(Calendar.MINUTE, 30);
        // when still carries the current seconds and milliseconds, so both times are cut to whole
        // minutes; for example, 09:30:41 and 09:30:00 give the same minute count.
        assertEquals(when.getTimeInMillis() / 60000, alarm.getTriggerAtMs() / 60000);
        // The alarm's PendingIntent is unwrapped to the intent it will send.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("Mother", fired.getStringExtra("recipientId"));
        assertEquals("My mother", fired.getStringExtra("recipientName"));
        assertEquals("D4C2A1", fired.getStringExtra("recipientRelation"));
    }
}
