/*
 * Sends a line of feedback to the server as a user property under the app's name, and closes the
 * screen only once the send succeeds.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.requests.UserProperty;

/**
 * A text for the app's makers, sent to the server as the user's "Feedback" property; the screen
 * closes once it is sent.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.menu_feedback);

        EditText feedback = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            String text = feedback.getText().toString().trim();
            // Blank or whitespace-only input is ignored without any message.
            if (text.isEmpty()) {
                return;
            }
            // The button stays disabled while the request is out, so a second tap cannot send the
            // text twice; it is enabled again on either result.
            v.setEnabled(false);
            DataManager.postUserProperty(new UserProperty(AppConfiguration.getApplicationName(), "Feedback", text))
                    .subscribe(sent -> {
                        v.setEnabled(true);
                        Toast.makeText(this, sent ? R.string.thank_you : R.string.network_error, Toast.LENGTH_SHORT).show();
                        // On failure the screen stays open with the text kept, so the user can tap
                        // again.
                        if (sent) {
                            finish();
                        }
                    });
        });
    }
}
