package com.test.quotegenerator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * What the screen tests share: a text looked up on screen, the main looper run until the answers
 * from OkHttp's threads, which arrive through it, show, and the screen an activity started.
 */
public final class ScreenSupport {

    private ScreenSupport() {
    }

    /** The first text view under view whose text contains text, or null. */
    public static TextView findText(View view, String text) {
        // Matches with contains, not equals. The tree is searched depth first, in child order.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until found gives a value, for ten seconds at most; null if none came. */
    public static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        // The deadline is wall-clock time. A supplier that throws ends the wait with that
        // exception.
        long end = System.currentTimeMillis() + 10_000;
        do {
            // Delivers what other threads posted to the main looper since the last round.
            shadowOf(Looper.getMainLooper()).idle();
            T value = found.get();
            if (value != null) {
                return value;
            }
            // Gives the network threads time to post before the next round.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        // false maps to null, which waitFor reads as not yet.
        return waitFor(() -> condition.getAsBoolean() ? Boolean.TRUE : null) != null;
    }

    /** The next screen of that class the activity started, passing over the others; null if none. */
    public static Intent nextStarted(Activity activity, Class<? extends Activity> screen) {
        Intent intent;
        // Each intent read here is taken off the queue, so passed-over ones are gone for later
        // calls.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            // Implicit intents have no component and are passed over.
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
