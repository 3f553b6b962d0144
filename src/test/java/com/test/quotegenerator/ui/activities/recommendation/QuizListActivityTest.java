/*
 * Follows one quiz from the list screen to the quiz screen and back, building each next screen
 * from the Intent the previous one started. The list's controller is kept, so the test can pause
 * and resume the list after the quiz closes. The same Intent builds the quiz a second time to see
 * the answer that was kept. row finds a list item by its container id rather than by a click
 * listener.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.BackendServer;

/**
 * The quizzes the side menu opens: a chosen quiz shows its answers; the answer tapped is marked
 * and the quiz closes; the list then shows the quiz as passed, and the quiz the chosen answer.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizListActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before the test, because the quiz list and its answers load through this
        // backend.
        BackendServer.start();
    }

    @Test
    public void answeredQuizIsCheckedInTheListAndKeepsTheAnswer() throws Exception {
        ActivityController<QuizListActivity> list = Robolectric.buildActivity(QuizListActivity.class).setup().visible();
        RecyclerView quizzes = list.get().findViewById(R.id.recycler_quiz);
        // Both quizzes must be on screen before the click, so the list is complete.
        View season = waitFor(() -> findText(quizzes, "Favourite season"));
        assertNotNull(waitFor(() -> findText(quizzes, "Favourite animal")));
        row(season).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Intent that tapping the quiz row started is used below to build the quiz screen.
        Intent quizIntent = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quizIntent.getComponent().getClassName());

        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, quizIntent).setup().visible().get();
        // The quiz screen's title comes from a string resource, not from the name of the quiz that
        // was tapped.
        assertEquals(quiz.getString(R.string.what_you_like_to_hear),
                String.valueOf(((Toolbar) quiz.findViewById(R.id.toolbar)).getTitle()));
        RecyclerView answers = quiz.findViewById(R.id.recycler_menu_items);
        View winter = waitFor(() -> findText(answers, "Winter, for the cozy nights."));
        assertNotNull(winter);
        View summer = findText(answers, "Summer, for the long evenings.");
        assertNotNull(summer);
        row(winter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the tapped answer shows the selected border; the other one's border is GONE, not
        // just INVISIBLE.
        assertEquals(View.VISIBLE, row(findText(answers, "Winter")).findViewById(R.id.iv_selected_border).getVisibility());
        assertEquals(View.GONE, row(findText(answers, "Summer")).findViewById(R.id.iv_selected_border).getVisibility());
        // The quiz is still open right after the tap, so the mark can be seen; it closes only once
        // 500 ms of looper time have passed.
        assertFalse(quiz.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(quiz.isFinishing());

        // back on the list, which stays open (not opened to pick a quiz)
        list.pause().resume();
        // After the list is paused and resumed, idling lets it redraw before its check icon is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.get().isFinishing());
        ImageView check = row(findText(quizzes, "Favourite season")).findViewById(R.id.iv_selected_indicator);
        // The check icon is compared by the drawable resource it was created from.
        assertEquals(R.drawable.ic_check_active, shadowOf(check.getDrawable()).getCreatedFromResId());

        // the quiz opened again shows the answer chosen
        QuizActivity again = Robolectric.buildActivity(QuizActivity.class, quizIntent).setup().visible().get();
        // The quiz is built from the same Intent as the first run, so the marked answer must come
        // from what that run stored, not from the extras.
        RecyclerView shown = again.findViewById(R.id.recycler_menu_items);
        View chosen = waitFor(() -> findText(shown, "Winter, for the cozy nights."));
        assertEquals(View.VISIBLE, row(chosen).findViewById(R.id.iv_selected_border).getVisibility());
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        assertNotNull(view);
        View row = view;
        // Every row is expected to contain an ancestor with the container id; without one, the
        // climb runs out of the view tree.
        while (row.getId() != R.id.container) {
            row = (View) row.getParent();
        }
        return row;
    }
}
