package com.test.quotegenerator.support;

import static com.test.quotegenerator.ScreenSupport.nextStarted;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.SettingsActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * What the tests that walk a flow from screen to screen share: developer (test) mode turned on as
 * a user does, the next screen built from the intent the last one started, a list item clicked.
 */
public final class FlowSupport {

    private FlowSupport() {
    }

    /**
     * Holds the settings screen's hidden area five seconds. Test mode lasts as long as the app's
     * process, which the tests of one JVM share: a test that turns it on turns it off after itself.
     */
    public static void turnOnDeveloperMode() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        View hidden = settings.get().findViewById(R.id.container_hidden_click);
        long now = SystemClock.uptimeMillis();
        // A press with no release: the area counts how long it is held, and idling the main looper
        // 5000 ms lets that time pass without a real wait.
        hidden.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(AppConfiguration.isTestMode());
        // The settings screen is torn down so that it stays out of the screens the test builds
        // next.
        settings.pause().stop().destroy();
        // the hub a test builds next is the restarted one
        AppConfiguration.isRestartMainActivity();
    }

    /** As DeveloperModeDialogTest leaves it: test mode off, no restart of the hub pending. */
    public static void turnOffDeveloperMode() {
        // Reset through the field itself, since holding the area again is not needed to turn test
        // mode off.
        ReflectionHelpers.setStaticField(AppConfiguration.class, "sIsTestMode", false);
        AppConfiguration.isRestartMainActivity();
    }

    /** Builds and shows the screen of that class the activity started, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Activity from, Class<T> screen) {
        // Runs pending main-thread work first, since the start may be posted rather than done at
        // once.
        idle();
        Intent intent = nextStarted(from, screen);
        assertNotNull(screen.getSimpleName() + " not started", intent);
        return (T) Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /**
     * Clicks the list item holding the view (the first view that takes clicks in it, or above
     * it), and lets a picked item's half-second selection mark end.
     */
    public static void clickItem(View view) {
        // Looks inside the view first; if nothing there takes clicks, it climbs the parents, so
        // some parent must take clicks.
        View clickable = firstClickable(view);
        View row = view;
        while (clickable == null) {
            row = (View) row.getParent();
            clickable = row.hasOnClickListeners() ? row : null;
        }
        clickable.performClick();
        // 600 ms covers the 500 ms selection mark with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Clicks the view, or the nearest of its parents that takes clicks. */
    public static void click(View view) {
        // Some parent must take clicks, or the climb runs past the view tree.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Selects the hub's tab of that title, as a user's tap does; returns its page index. */
    public static int selectTab(Activity hub, String title) {
        TabLayout tabs = hub.findViewById(R.id.tabs);
        int tab = 0;
        // Titles must match exactly, and the title must be among the tabs; the index found is also
        // the page index.
        while (!tabs.getTabAt(tab).getText().toString().equals(title)) {
            tab++;
        }
        tabs.getTabAt(tab).select();
        idle();
        return tab;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth first, in child order: the first view that takes clicks wins.
     */
    private static View firstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
