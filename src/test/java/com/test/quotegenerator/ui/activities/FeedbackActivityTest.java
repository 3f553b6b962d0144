/*
 * Types a feedback text, presses send, polls until the screen is finishing, and then checks that
 * the latest toast is the thank_you string.
 */
package com.test.quotegenerator.ui.activities;

import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.test.quotegenerator.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * A feedback from the side menu's screen is sent to the server, thanked for, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void sentFeedbackIsThankedFor() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("More cat stickers, please");
        activity.findViewById(R.id.btn_send).performClick();

        // Sending completes asynchronously against the backend, so the test polls with waitUntil
        // and fails if finishing never happens.
        assertTrue(waitUntil(activity::isFinishing));
        // Read after the screen is finishing, by which time the thanks toast has been shown.
        assertEquals(activity.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
    }
}
