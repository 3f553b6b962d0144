package com.test.quotegenerator.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityActivateKeyboardBinding;
import com.test.quotegenerator.keyboard.KeyboardManager;

/**
 * Guides the user through activating the stickers keyboard: turn it on in the system's input
 * settings, then choose it as the current keyboard. Closes once it is the current one.
 */
public class ActivateKeyboardActivity extends BaseActivity {

    private ActivityActivateKeyboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_keyboard);
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so this order is needed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.setup_keyboard);

        // The user leaves for the system settings to enable the keyboard. Coming back refocuses
        // this screen.
        binding.btnEnableKeyboard.setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)));
        // The picker shows over this activity; choosing the keyboard there is the second step.
        binding.btnChooseKeyboard.setOnClickListener(v ->
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker());
        binding.btnTutorial.setOnClickListener(v ->
                startActivity(new Intent(this, KeyboardOnboardingActivity.class)));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back from the input settings and from the keyboard picker.
        if (hasFocus) {
            // Once the keyboard is the current one, nothing is left to do here.
            if (KeyboardManager.INSTANCE.checkKeyboardActivated(this)) {
                finish();
            } else {
                // Choosing is only possible once the keyboard is enabled in the settings.
                binding.btnChooseKeyboard.setEnabled(KeyboardManager.INSTANCE.checkKeyboardEnabled(this));
            }
        }
    }
}
