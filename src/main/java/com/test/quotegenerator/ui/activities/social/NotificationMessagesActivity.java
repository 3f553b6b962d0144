/*
 * Offers three notification channel choices (email, phone, or both), and every choice leads to the
 * same place: the incoming-notification screen.
 */
package com.test.quotegenerator.ui.activities.social;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityNotificationsMessagesBinding;
import com.test.quotegenerator.ui.activities.BaseActivity;

public class NotificationMessagesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityNotificationsMessagesBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_notifications_messages);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The chosen channel is not passed on; all three buttons call onNotificationChosen without
        // arguments.
        binding.btnEmailNotification.setOnClickListener(v->onNotificationChosen());
        binding.btnPhoneNotification.setOnClickListener(v->onNotificationChosen());
        binding.btnPhoneAndEmailNotification.setOnClickListener(v->onNotificationChosen());
    }

    private void onNotificationChosen() {
        startActivity(new Intent(this,IncomingNotificationActivity.class));
        // Finishing removes this chooser from the back stack, so pressing back on the next screen
        // skips it.
        finish();
    }
}
