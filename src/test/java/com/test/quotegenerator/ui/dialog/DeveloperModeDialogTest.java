package com.test.quotegenerator.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.SettingsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.BackendServer;

/**
 * The settings screen's hidden area: held five seconds, it turns developer mode on and the dialog
 * says so; let go sooner, nothing happens.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperModeDialogTest {

    /**
     * The settings screen talks to the backend, so it runs before the test.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void holdingTheHiddenAreaFiveSecondsTurnsDeveloperModeOn() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View hidden = settings.findViewById(R.id.container_hidden_click);

        // Four seconds of holding, then a release: even two more seconds later no dialog appears,
        // so releasing early stops the hold from counting.
        touch(hidden, MotionEvent.ACTION_DOWN);
        idleFor(4000);
        touch(hidden, MotionEvent.ACTION_UP);
        idleFor(2000);
        assertNull(settings.getSupportFragmentManager().findFragmentByTag(DeveloperModeDialog.class.getSimpleName()));

        // A new press measures from zero; exactly five seconds is enough.
        touch(hidden, MotionEvent.ACTION_DOWN);
        idleFor(5000);
        assertTrue(AppConfiguration.isTestMode());
        DeveloperModeDialog dialog = (DeveloperModeDialog) settings.getSupportFragmentManager()
                .findFragmentByTag(DeveloperModeDialog.class.getSimpleName());
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());

        // OK closes the dialog; the short idle lets the fragment's removal run.
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        idleFor(100);
        assertFalse(dialog.isAdded());
    }

    /**
     * Developer mode and the hub's restart it asks for last as long as the app's process, which
     * the next tests in this JVM share: they start as after a restart, without them.
     */
    @After
    public void endDeveloperMode() {
        // Set through the field's name; if it is renamed, this throws.
        ReflectionHelpers.setStaticField(AppConfiguration.class, "sIsTestMode", false);
        AppConfiguration.isRestartMainActivity();
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; 1,1 lies inside the view's bounds.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    private static void idleFor(long millis) {
        // Advances the paused main looper's clock and runs what comes due, so the five-second hold
        // passes without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
