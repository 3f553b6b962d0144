package com.test.quotegenerator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.test.quotegenerator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The keyboard activation guide Utils.setupKeyboard opens while the keyboard is not the current
 * one: its steps lead to the input settings and the tutorial, and it closes once the keyboard is
 * chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivateKeyboardActivityTest {

    @Test
    public void leadsToTheStepsAndClosesOnceTheKeyboardIsChosen() {
        // No default keyboard is set yet.
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<ActivateKeyboardActivity> controller = Robolectric.buildActivity(
                ActivateKeyboardActivity.class, new Intent(context, ActivateKeyboardActivity.class)).setup();
        ActivateKeyboardActivity activity = controller.get();
        // The guide checks the current keyboard when it gains window focus; with none chosen it
        // stays open.
        controller.windowFocusChanged(true);
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_enable_keyboard).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.btn_tutorial).performClick();
        assertEquals(KeyboardOnboardingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The user chose the keyboard in the system picker, and comes back.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                context.getPackageName() + "/.keyboard.KeyboardInputMethodService");
        // Losing and regaining focus, as on return from the picker, makes it check again; the
        // chosen service is in this package, so it closes.
        controller.windowFocusChanged(false).windowFocusChanged(true);
        assertTrue(activity.isFinishing());
    }
}
