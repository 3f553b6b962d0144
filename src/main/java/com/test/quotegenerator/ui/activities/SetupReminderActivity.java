/*
 * Shows the user's recipients as a two-column grid and, when one is tapped, asks for a date and
 * then a time before scheduling a local reminder for that recipient. The recipient list is
 * filtered and sorted once in onCreate and wrapped into menu items for the adapter. The tap
 * callback chains two dialogs: the date dialog's callback opens the time dialog, and only the time
 * dialog's callback schedules the reminder, reports it to analytics and closes the screen.
 */
package com.test.quotegenerator.ui.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.recipients.RecipientsPopularAndImportanceComparator;
import com.test.quotegenerator.ui.adapters.MoodMenuAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.utils.UtilsLocalNotifications;
import com.test.quotegenerator.utils.UtilsMessages;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SetupReminderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        binding.setViewModel(new RecyclerViewModel());

        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.reminder_title);

        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerMenuItems.setHasFixedSize(true);
        List<Recipient> recipients = AppConfiguration.getRecipientsList();
        UtilsMessages.filterAndUpdateRecipients(recipients);
        // Sorting comes after the filter/update call, so the comparator orders the list as that
        // call leaves it, and the cells follow that order.
        Collections.sort(recipients, new RecipientsPopularAndImportanceComparator());
        List<MoodMenuItem> menuItems = new ArrayList<>();
        for (Recipient recipient : recipients) {
            menuItems.add(new MoodMenuItem(recipient));
        }
        MoodMenuAdapter menuAdapter = new MoodMenuAdapter(menuItems, item -> {
            // The dialogs start five minutes from now, read once when the cell is tapped.
            final Calendar c = Calendar.getInstance();
            c.add(Calendar.MINUTE, 5);
            // The year, month and day are captured by the inner time callback, so scheduling waits
            // until both dialogs have been confirmed.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePicker, year, month, dayOfMonth) -> {
                TimePickerDialog timePickerDialog = new TimePickerDialog(this, (timePicker, hourOfDay, minute) -> {
                    // This starts from the current moment and then overwrites only the picked
                    // fields, so fields that are not set here keep their current values.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    // The menu item's id, label and relation tag identify the reminder and its
                    // recipient.
                    UtilsLocalNotifications.setupRecipientReminder(this, calendar.getTimeInMillis(),
                            item.getId(), item.getLabel(), item.getRecipient().getRelationTypeTag());
                    Toast.makeText(this, R.string.reminder_set, Toast.LENGTH_LONG).show();
                    // The gap is measured after scheduling and is negative for a moment in the
                    // past; for example, a reminder 90 minutes ahead gives 5,400,000 ms, which is
                    // sent as "1.5".
                    double millis = (calendar.getTimeInMillis() - new Date().getTime());
                    // Reports how many hours ahead the reminder was scheduled
                    AnalyticsHelper.sendEvent("SetupReminder", String.valueOf(millis / (3600d * 1000d)));
                    finish();
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
                timePickerDialog.show();
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });
        binding.recyclerMenuItems.setAdapter(menuAdapter);


    }

}
