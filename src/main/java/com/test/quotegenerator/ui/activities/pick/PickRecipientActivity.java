/*
 * Lets the user choose a recipient from a two-column grid built from the configured recipients
 * list. The list is passed to UtilsMessages.filterAndUpdateRecipients and sorted by
 * RecipientsPopularAndImportanceComparator. Each recipient is then wrapped in a MoodMenuItem and
 * shown through a MoodMenuAdapter. A tap hands the item's recipient to PickHelper and closes the
 * screen. Everything runs synchronously in onCreate, so no loading flag is set.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.recipients.RecipientsPopularAndImportanceComparator;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.MoodMenuAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.utils.UtilsMessages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PickRecipientActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        RecyclerViewModel viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.menu_choose_recipient);
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerMenuItems.setHasFixedSize(true);

        List<Recipient> recipients = AppConfiguration.getRecipientsList();
        // Its return value is not read, so any result must come through changes to the passed
        // list. It runs before sorting, so the sort sees the updated entries.
        UtilsMessages.filterAndUpdateRecipients(recipients);
        Collections.sort(recipients, new RecipientsPopularAndImportanceComparator());
        List<MoodMenuItem> menuItems = new ArrayList<>();
        // Keeps the sorted order: grid item i wraps recipient i.
        for(Recipient recipient : recipients) {
            menuItems.add(new MoodMenuItem(recipient));
        }

        MoodMenuAdapter adapter = new MoodMenuAdapter(menuItems, moodMenuItem -> {
            PickHelper.with(PickRecipientActivity.this).onRecipientPicked(moodMenuItem.getRecipient());
            finish();
        });

        binding.recyclerMenuItems.setAdapter(adapter);
    }
}
