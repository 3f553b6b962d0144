/*
 * Shows the user's incoming messages newest first and marks them read when the screen stops.
 * onCreate picks the user id, sets up the list, then requests the messages. The response callback
 * sorts them, stores the newest one's server time in PrefManager, installs the adapter and keeps
 * the list in incomingMessages. onStop later walks that list to mark each message read.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.messaging.IncomingMessage;
import com.test.quotegenerator.ui.adapters.NotificationAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationActivity extends BaseActivity {

    public static final String USER_ID = "user_id";

    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    private List<IncomingMessage> incomingMessages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        RecyclerViewModel viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);

        // An id passed in the intent takes priority; without one, the id stored in PrefManager is
        // used, so the screen can show another user's messages or the current user's.
        String userId = getIntent().getStringExtra(USER_ID);
        if (userId == null) {
            userId = PrefManager.instance().getFacebookId();
        }

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.settings_notifications);

        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));

        binding.recyclerMenuItems.setHasFixedSize(true);

        ApiClient.getInstance()
                .getMessagingService()
                .getIncomingMessages(userId)
                .enqueue(new Callback<List<IncomingMessage>>(this, viewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<IncomingMessage> messages) {
                        // A null or empty response sets no adapter and leaves incomingMessages as
                        // the empty initial list, so onStop then marks nothing read.
                        if (messages != null && messages.size() > 0) {

                            // Newest messages first
                            Collections.sort(messages, (message1, message2) -> Long
                                    .valueOf(message2.getMessage().getLocalTimestamp())
                                    .compareTo(Long.valueOf(message1.getMessage().getLocalTimestamp())));

                            incomingMessages = messages;
                            // After the sort, index 0 holds the largest local timestamp. For
                            // messages stamped 100 and 200, the one stamped 200 comes first, and
                            // its server time is the one stored.
                            PrefManager.instance().setLastIncomingMessageTime(incomingMessages.get(0).getMessage().getServerTime());
                            binding.recyclerMenuItems.setAdapter(new NotificationAdapter(NotificationActivity.this, messages));
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Only messages whose response arrived before the screen stopped are marked; if the
        // request is still pending, the loop runs over the empty initial list.
        for (IncomingMessage item : incomingMessages) {
            PrefManager.instance().setMessageReaded(item.getMessage().getMessageId());
        }
    }
}
