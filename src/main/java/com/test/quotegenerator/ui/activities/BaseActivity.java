package com.test.quotegenerator.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.test.quotegenerator.utils.LocaleManager;

/**
 * Base of the app's screens: each one is shown in the language the user chose, and the Up arrow
 * in the toolbar closes the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        // Applied to every screen, as QuoteGeneratorApplication does for the application context.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    /**
     * Starts the screen anew with its intent and closes this one, so a language just stored by
     * Utils.setLanguage takes effect.
     */
    protected void restartActivity() {
        // The same intent, extras included, is reused, so the new screen opens on what this one
        // showed. Only the language differs.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow goes the way back goes, so screens that step back inside themselves first
        // keep doing so.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks Up as handled, so the toolbar's default Up navigation does not
            // also run.
            return true;
        }
        // Every other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
