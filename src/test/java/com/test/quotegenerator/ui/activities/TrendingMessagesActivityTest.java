/*
 * Opens the trending messages screen under Robolectric, with BackendServer started before the
 * test, and waits for its list. It checks that the list stops at ten entries, then taps the first
 * row and checks that the pictures screen is started with that row's text.
 */
package com.test.quotegenerator.ui.activities;

import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.recommendation.PicturesRecommendationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The trending messages the side menu opens: the most shared texts of the app, ten at most; the
 * chosen one goes on to the pictures to send with it.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendingMessagesActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void trendingTextsAreListedAndTheChosenOneOpensItsPictures() throws Exception {
        TrendingMessagesActivity activity = Robolectric.buildActivity(TrendingMessagesActivity.class).setup().visible().get();
        assertEquals(activity.getString(R.string.trending_messages),
                String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()));
        RecyclerView list = activity.findViewById(R.id.recycler_menu_items);
        // The list fills after setup, and the wait's result is asserted so that an empty list
        // fails here.
        assertTrue(waitUntil(() -> list.getChildCount() > 0));
        // ten at most of the twelve texts shared in the data and those sent since
        assertEquals(10, list.getAdapter().getItemCount());

        TextView first = list.getChildAt(0).findViewById(R.id.tv_quote);
        // The first text is read from the screen rather than fixed in the test.
        String text = first.getText().toString();
        // The tap goes to the row's container view, not to the row itself.
        list.getChildAt(0).findViewById(R.id.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicturesRecommendationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(text, started.getStringExtra(PicturesRecommendationActivity.QUOTE_TEXT));
        // The ids depend on which text ranks first, so they are only required to be present.
        assertNotNull(started.getStringExtra(PicturesRecommendationActivity.QUOTE_ID));
        assertNotNull(started.getStringExtra(PicturesRecommendationActivity.QUOTE_PROTOTYPE_ID));
        assertEquals("Popular", started.getStringExtra(PicturesRecommendationActivity.CONTEXT));
    }
}
