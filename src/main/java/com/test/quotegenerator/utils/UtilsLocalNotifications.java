/*
 * Builds and shows local notifications that open StickersMainActivity, and schedules the
 * AlarmManager broadcasts that lead to them. Alarms go to AlarmReceiver with extras for a message
 * reminder or a recipient reminder, or with none for the recurring alarm whose time
 * getNextNotificationTime picks from the saved frequency. Every notification goes through the
 * private showNotification, which creates the channel first and posts under one fixed id, so a new
 * notification replaces the one shown. setMessageReminder asks the user for a date and then a time
 * before scheduling a message reminder.
 */
package com.test.quotegenerator.utils;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.NotificationsModel;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.receivers.AlarmReceiver;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UtilsLocalNotifications {

    /**
     * The same id is used for the builder and for createNotificationChannel, which must agree on
     * API 26 and above.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "stickers_notification_channel";

    public static void showReminder(Context context, String textId, String imageName) {
        // The quote carries only its text id; the image URL is built from the thumbnail prefix
        // plus the given name.
        Quote quote = new Quote();
        quote.setTextId(textId);
        Intent intent = new Intent(context, StickersMainActivity.class);
        intent.putExtra("quote", quote);
        intent.putExtra("image_url", Utils.getImagePrefix() + imageName);
        showNotification(context, intent, context.getString(R.string.reminder_notification));
    }

    public static void showRecipientReminder(Context context, String recipientId, String recipientName, String recipientRelation) {
        Intent intent = new Intent(context, StickersMainActivity.class);
        intent.putExtra("recipient_name", recipientName);
        intent.putExtra("recipient_id", recipientId);
        intent.putExtra("recipient_relation", recipientRelation);
        // The title reads as the time_to_message string, a space, then the recipient's name.
        showNotification(context, intent, context.getString(R.string.time_to_message) + " " + recipientName);
    }

    private static void showNotification(Context context, Intent intent, String message) {
        TaskStackBuilder stackBuilder = TaskStackBuilder
                .create(context)
                .addNextIntent(intent);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so each notification
        // overwrites the extras that the earlier one would open with.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel must exist before posting on API 26 and above, or the notification is not
        // shown.
        createNotificationChannel(context);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setSmallIcon(R.drawable.ic_notification_mini)
                        .setContentText(context.getString(R.string.app_name))
                        .setContentTitle(message)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        // Fixed id 101, so each call replaces the notification currently shown instead of adding
        // another.
        manager.notify(101, mBuilder.build());
    }

    public static void showNotification(Context context, String message) {
        showNotification(context, message, null);
    }

    public static void showNotification(Context context, String message, String textId) {

        Intent actionIntent = new Intent(context, StickersMainActivity.class);
        actionIntent.putExtra("launchNotification", true);
        // textId is null when called through the two-argument overload.
        actionIntent.putExtra("textId", textId);
        actionIntent.putExtra("textContent", message);

        showNotification(context, actionIntent, message);
    }

    /**
     * Request code 100 is the daily alarm's; a message reminder has 101 and a recipient reminder
     * 102, so each alarm replaces only one of its own kind, whose extras the later ones overwrite.
     */
    public static void setupAlarmByTime(Context context, long alarmTime) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent("android.media.action.DISPLAY_NOTIFICATION");
        alarmIntent.setClass(context, AlarmReceiver.class);

        PendingIntent alarmPendingIntent = PendingIntent
                .getBroadcast(context, 100, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Cancels the previous recurring alarm before setting the new time, so at most one of
        // these is pending.
        alarmMgr.cancel(alarmPendingIntent);
        alarmMgr.set(AlarmManager.RTC_WAKEUP, alarmTime, alarmPendingIntent);
    }

    public static void setupReminder(Context context, long alarmTime, String textId, String imageName) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent("android.media.action.DISPLAY_NOTIFICATION");
        alarmIntent.setClass(context, AlarmReceiver.class);
        alarmIntent.putExtra("textId", textId);
        alarmIntent.putExtra("imageName", imageName);

        PendingIntent alarmPendingIntent = PendingIntent
                .getBroadcast(context, 101, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
        alarmMgr.set(AlarmManager.RTC_WAKEUP, alarmTime, alarmPendingIntent);
    }

    public static void setupRecipientReminder(Context context, long alarmTime, String recipientId, String recipientName, String recipientRelation) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent("android.media.action.DISPLAY_NOTIFICATION");
        alarmIntent.setClass(context, AlarmReceiver.class);
        alarmIntent.putExtra("recipientId", recipientId);
        alarmIntent.putExtra("recipientName", recipientName);
        alarmIntent.putExtra("recipientRelation", recipientRelation);

        PendingIntent alarmPendingIntent = PendingIntent
                .getBroadcast(context, 102, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmMgr.set(AlarmManager.RTC_WAKEUP, alarmTime, alarmPendingIntent);
    }

    public static void setMessageReminder(Context context, String textId, String imageName) {
        // The pickers start at now plus five minutes.
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, 5);
        // The time picker opens only after a date is picked, and the reminder is set only after a
        // time is picked; dismissing either dialog schedules nothing.
        new DatePickerDialog(context, (datePicker, year, monthOfYear, dayOfMonth) -> {
            new TimePickerDialog(context, (timePicker, hourOfDay, minute) -> {
                // Starts from the current time, so its seconds and milliseconds are kept; the
                // picked time is not compared with now.
                Calendar reminderCalendar = Calendar.getInstance();
                reminderCalendar.set(Calendar.YEAR, year);
                reminderCalendar.set(Calendar.MONTH, monthOfYear);
                reminderCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                reminderCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                reminderCalendar.set(Calendar.MINUTE, minute);
                setupReminder(context, reminderCalendar.getTimeInMillis(), textId, imageName);
                Toast.makeText(context, R.string.reminder_set, Toast.LENGTH_LONG).show();
                // Reports the delay in hours as a decimal: a reminder 90 minutes ahead sends
                // "1.5".
                AnalyticsHelper.sendEvent("SendLater", String.valueOf((double) (reminderCalendar.getTimeInMillis() - new Date().getTime()) / 3600000));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static long getNextNotificationTime() {
        Calendar notificationCalendar = Calendar.getInstance();

        // Frequencies 0, 1 and 2 add 1, 2 and 7 days; any other value keeps today's date.
        switch (PrefManager.instance().getNotificationFrequency()) {
            case 0:
                notificationCalendar.add(Calendar.DAY_OF_MONTH, 1);
                break;
            case 1:
                notificationCalendar.add(Calendar.DAY_OF_MONTH, 2);
                break;
            case 2:
                notificationCalendar.add(Calendar.DAY_OF_MONTH, 7);
                break;
        }

        // nextInt(12) gives 0 to 11, so the hour falls between 8 and 19 and the minute between 0
        // and 59; seconds stay as they are now.
        notificationCalendar.set(Calendar.HOUR_OF_DAY, new Random().nextInt(12) + 8);
        notificationCalendar.set(Calendar.MINUTE, new Random().nextInt(60));
        Logger.i("Next alarm time: " + notificationCalendar.getTime().toString());

        return notificationCalendar.getTimeInMillis();
    }

    public static void loadNotifications() {
        // Asynchronous Retrofit call; a successful body replaces the saved notifications, while
        // HTTP errors and failures leave them unchanged.
        ApiClient.getInstance().getStaticApiService().getNotifications()
                .enqueue(new Callback<NotificationsModel>() {
                    @Override
                    public void onResponse(Call<NotificationsModel> call, Response<NotificationsModel> response) {
                        if (response.isSuccessful()) {
                            PrefManager.instance().saveNotifications(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<NotificationsModel> call, Throwable t) {
                    }
                });
    }

    public static void createNotificationChannel(Context context) {

        // Notification channels exist only on API 26 and above; older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, "StickersChannel", NotificationManager.IMPORTANCE_LOW);

            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

}
