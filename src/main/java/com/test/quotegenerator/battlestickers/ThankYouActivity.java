/*
 * Shows the thank-you text passed as an extra and, on close, restarts the main stickers screen.
 */
package com.test.quotegenerator.battlestickers;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityThankYouBinding;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

public class ThankYouActivity extends BaseActivity {

    public static final String THANK_YOU_TEXT = "thank_you_text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThankYouBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_thank_you);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.tvDescription.setText(getIntent().getStringExtra(THANK_YOU_TEXT));
        binding.btnClose.setOnClickListener(v -> {
            Intent homeIntent = new Intent(ThankYouActivity.this, StickersMainActivity.class);
            // NEW_TASK combined with CLEAR_TASK removes the existing task's activities, so back
            // from the main screen cannot return into this flow.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(homeIntent);
        });
    }
}
