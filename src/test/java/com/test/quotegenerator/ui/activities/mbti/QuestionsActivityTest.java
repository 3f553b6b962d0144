/*
 * Steps through the start questions under Robolectric, with the skip button asked for in the
 * intent. A table pairs each question with its first answer. For each page the loop checks the
 * pager page, the question shown and that the screen is still open, then taps the answer, so each
 * tap must move the pager on by one. After the fourth tap the screen must finish with the answers
 * stored.
 */
package com.test.quotegenerator.ui.activities.mbti;

import static com.test.quotegenerator.ScreenSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The start questions at the first start (as LoginActivity opens the screen): each answer is
 * kept and moves to the next question, the last one closes the screen; they can be skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionsActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void answersGoFromQuestionToQuestionThenClose() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionsActivity.class)
                .putExtra("show_skip_button", true);
        QuestionsActivity activity = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_questions);
        View root = activity.getWindow().getDecorView();
        // Checks that the show_skip_button extra set above makes the skip button visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_skip).getVisibility());

        String[][] questionsAndFirstAnswers = {
                {"After a party, do you feel full of energy or in need of calm?", "Full of energy"},
                {"Do you trust facts or hunches?", "Facts"},
                {"Do you decide with your head or your heart?", "My head"},
                {"Do you like a plan or a surprise?", "A plan"}};
        for (int page = 0; page < questionsAndFirstAnswers.length; page++) {
            // Idles first so that the previous tap's page change is done before the page index is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            assertNotNull(findText(root, questionsAndFirstAnswers[page][0]));
            assertFalse(activity.isFinishing());
            // The found answer view is clicked as it is, with no climb to a parent.
            findText(root, questionsAndFirstAnswers[page][1]).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();

        // Full of energy is stored as E and A plan as J; the middle two answers are not read back.
        assertEquals("E", PrefManager.instance().getUserAnswer("mbti-ei"));
        assertEquals("J", PrefManager.instance().getUserAnswer("mbti-jp"));
        assertTrue(activity.isFinishing());
    }
}
