package com.test.quotegenerator.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.NotificationsModel;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

import java.util.List;
import java.util.Random;

/**
 * Shows the notification of an alarm that UtilsLocalNotifications set: a message reminder
 * (extras textId and imageName), a recipient reminder (extras recipientId, recipientName and
 * recipientRelation) or, with no extras, the daily notification, after which the next daily alarm
 * is set. The show* methods put the extras under the names StickersMainActivity reads.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Message reminders are checked first: an intent carrying both kinds of extras is shown as
        // a message reminder.
        if (intent.hasExtra("textId") || intent.hasExtra("imageName")) {
            UtilsLocalNotifications.showReminder(context,
                    intent.getStringExtra("textId"),
                    intent.getStringExtra("imageName"));
        } else if (intent.hasExtra("recipientId")) {
            UtilsLocalNotifications.showRecipientReminder(context,
                    intent.getStringExtra("recipientId"),
                    intent.getStringExtra("recipientName"),
                    intent.getStringExtra("recipientRelation"));
        } else {
            // Only this branch sets another alarm; the reminder branches set none.
            showDailyNotification(context);
            // The daily alarm fires once; each one sets the next.
            UtilsLocalNotifications.setupAlarmByTime(context, UtilsLocalNotifications.getNextNotificationTime());
        }
    }

    /**
     * A random text of the saved notification texts, when the user wants notifications and texts
     * were saved.
     */
    private void showDailyNotification(Context context) {
        // When notifications are off, onReceive still sets the next alarm, so turning them back on
        // needs no rescheduling.
        if (!PrefManager.instance().isNotificationsEnabled()) {
            return;
        }
        NotificationsModel notifications = PrefManager.instance().getNotifications();
        // A missing model, a null list and an empty list all mean nothing to show.
        if (notifications == null || notifications.getTexts() == null || notifications.getTexts().isEmpty()) {
            return;
        }
        List<Quote> texts = notifications.getTexts();
        // nextInt(size) gives 0 to size-1. The empty check above keeps it from throwing.
        Quote quote = texts.get(new Random().nextInt(texts.size()));
        UtilsLocalNotifications.showNotification(context, quote.getContent(), quote.getTextId());
    }
}
