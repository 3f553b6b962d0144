package com.test.quotegenerator.ui.activities.mbti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MBTIProfiles;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Picking a type at the first start (as LoginActivity opens the screen) keeps it as the answers to
 * the start questions, so the profile counts as known, and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyersBriggsActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void pickingATypeAnswersTheStartQuestions() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyersBriggsActivity.class)
                .putExtra("is_pick_mode", true);
        MyersBriggsActivity activity = Robolectric.buildActivity(MyersBriggsActivity.class, intent).setup().get();
        ListView profiles = activity.findViewById(R.id.lv_profiles);
        // No answers are stored yet, so the profile counts as unknown before the pick.
        assertFalse(MBTIProfiles.isKnownUserProfile());
        // One row for each of the sixteen types.
        assertEquals(16, profiles.getCount());

        shadowOf(profiles).clickFirstItemContainingText("INTP");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MBTIProfiles.isKnownUserProfile());
        // Each letter of the picked type is stored as the answer to its own question.
        assertEquals("I", PrefManager.instance().getUserAnswer("mbti-ei"));
        assertEquals("N", PrefManager.instance().getUserAnswer("mbti-sn"));
        assertEquals("T", PrefManager.instance().getUserAnswer("mbti-tf"));
        assertEquals("P", PrefManager.instance().getUserAnswer("mbti-jp"));
        assertTrue(activity.isFinishing());

        // opened again from Settings, the type the answers give is the one checked
        ListView again = Robolectric.buildActivity(MyersBriggsActivity.class).setup().get().findViewById(R.id.lv_profiles);
        assertTrue(again.getItemAtPosition(again.getCheckedItemPosition()).toString().startsWith("INTP"));
    }
}
