/*
 * Drives the popular content screen under Robolectric, with BackendServer started before the
 * tests, once in text mode and once in image mode. Each test opens the screen with open(), taps an
 * intention in the grid through click(), and checks the toolbar title through title() and the list
 * that replaces the grid. It then taps an entry and reads the intent that tap started. Both tests
 * end in backToTheGrid(), so the chosen list must still be showing when it runs: one back returns
 * to the grid and a second one finishes the screen.
 */
package com.test.quotegenerator.ui.activities;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.recommendation.PicturesRecommendationActivity;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * The popular content screen as the side menu opens it: the intention grid, then the texts or the
 * most shared pictures of the chosen intention, the choice going on to the recommendation screen;
 * back returns to the grid.
 */
@RunWith(RobolectricTestRunner.class)
public class PopularContentActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void textModeShowsTheIntentionTextsAndTheChosenOneOpensItsPictures() throws Exception {
        // Gender 0 is stored before the screen is built, and the checks below on which texts of
        // the intention show depend on it.
        PrefManager.instance().setSelectedGender(0);
        PopularContentActivity activity = open(true).get();
        RecyclerView list = activity.findViewById(R.id.recycler_menu_items);
        assertEquals("Popular texts", title(activity));

        click(waitFor(() -> findText(list, "I love you")));
        TextView text = waitFor(() -> findText(list, "I love you more every day."));
        assertNotNull(text);
        assertEquals("Popular texts: I love you", title(activity));
        // a man's texts only
        assertNotNull(findText(list, "You are the love of my life."));
        assertNull(findText(list, "My heart is yours."));
        click(text);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicturesRecommendationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("t301", started.getStringExtra(PicturesRecommendationActivity.QUOTE_ID));
        assertEquals("p31", started.getStringExtra(PicturesRecommendationActivity.QUOTE_PROTOTYPE_ID));
        assertEquals("I love you more every day.", started.getStringExtra(PicturesRecommendationActivity.QUOTE_TEXT));

        backToTheGrid(activity, "Popular texts");
    }

    @Test
    public void imageModeShowsTheMostSharedPicturesAndTheChosenOneOpensItsTexts() throws Exception {
        ActivityController<PopularContentActivity> screen = open(false);
        PopularContentActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.recycler_menu_items);
        assertEquals("Popular images", title(activity));

        click(waitFor(() -> findText(list, "I love you")));
        // Waiting on the child count alone would pass at once, since the grid already has rows; an
        // image view in the first row is what marks the pictures list.
        assertTrue(waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.iv_image) != null));
        assertEquals("Popular images: I love you", title(activity));
        // love-1.png, shared most with the intention's texts, ranks first
        assertNotNull(findText(list.getChildAt(0), "1"));
        list.getChildAt(0).findViewById(R.id.iv_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextsRecommendationActivity.class.getName(), started.getComponent().getClassName());
        // Only the end of the URL is checked, which leaves out the server part before the file
        // name.
        assertTrue(started.getStringExtra("image_url").endsWith("/love-1.png"));
        assertEquals("Popular", started.getStringExtra("context"));

        // the user comes back from the texts
        screen.pause().stop().restart().start().resume();
        // The pause-to-resume chain above replays leaving for the texts screen and coming back.
        // backToTheGrid still needs two backs after it, so the screen must come back showing the
        // pictures list, not the grid.
        shadowOf(Looper.getMainLooper()).idle();
        backToTheGrid(activity, "Popular images");
    }

    /** As the side menu opens it. */
    private static ActivityController<PopularContentActivity> open(boolean textMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopularContentActivity.class);
        // Image mode sends no extra at all, so what the screen does when KEY_TEXT_MODE is absent
        // is what gets tested.
        if (textMode) {
            intent.putExtra(PopularContentActivity.KEY_TEXT_MODE, true);
        }
        // visible() attaches the window so views get laid out; the RecyclerView needs that layout
        // pass to create its row views.
        ActivityController<PopularContentActivity> screen = Robolectric.buildActivity(PopularContentActivity.class, intent)
                .setup().visible();
        // Runs the tasks queued on the main looper during setup before the caller looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Back shows the intention grid again, and only a second back closes the screen. */
    private static void backToTheGrid(PopularContentActivity activity, String title) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recycler_menu_items);
        activity.onBackPressed();
        // Good night is one of the grid's intentions, and the wait's result is asserted, so a grid
        // that never comes back fails here.
        assertTrue(waitUntil(() -> findText(list, "Good night") != null));
        // The title drops the part after the colon and goes back to the mode's own.
        assertEquals(title, title(activity));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static String title(PopularContentActivity activity) {
        // String.valueOf turns a null title into the text null, so a missing title fails the
        // equality instead of throwing.
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    private static void click(View view) {
        assertNotNull(view);
        View row = view;
        // Climbs from the found text to the nearest ancestor with a click listener, because the
        // listener sits on the row rather than on the text.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Lets the work the click posted, such as the list change or the started intent, run
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
