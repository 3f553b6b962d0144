/*
 * Shows one daily suggestion for this device. It requests the device's suggestions, puts the first
 * one's text into the message view and loads its image with Glide. Both the yes and no buttons
 * simply close the screen.
 */
package com.test.quotegenerator.ui.activities.social;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityIncomingNotificationBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.ui.activities.BaseActivity;

import java.util.List;

public class IncomingNotificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityIncomingNotificationBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_incoming_notification);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The request is keyed by the device id from AppConfiguration, and the views are filled
        // only when the callback delivers data.
        ApiClient.getInstance().getSuggestionsService().getDailySuggestions(AppConfiguration.getDeviceId()).enqueue(new Callback<List<DailySuggestion>>(this){
            @Override
            public void onDataLoaded(List<DailySuggestion> dailySuggestions){
                // A null or empty list leaves the message and image views untouched. Only the
                // first suggestion is ever shown.
                if(dailySuggestions != null && dailySuggestions.size()>0) {
                    binding.tvMessage.setText(dailySuggestions.get(0).getContent());
                    Glide.with(IncomingNotificationActivity.this).load(dailySuggestions.get(0).getImageLink()).into(binding.ivImage);
                }
            }
        });
        binding.btnNo.setOnClickListener(v->finish());
        // Does the same as the no button: the answer is not recorded.
        binding.btnYes.setOnClickListener(v->finish());
    }
}
