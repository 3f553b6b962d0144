/*
 * Checks the search screen under Robolectric, with BackendServer started before the test. A query
 * is submitted to the SearchView that find() locates, and the results list is then read. The tap
 * on a result must start the pictures screen with that text's ids, its text and the Popular
 * context.
 */
package com.test.quotegenerator.ui.activities;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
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
 * The search screen the side menu opens: a typed search shows the texts with its words, and the
 * chosen text goes on to the pictures to send with it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void searchShowsMatchingTextsAndTheChosenOneOpensItsPictures() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The SearchView is looked up by type, starting from the window's root view, rather than
        // by id.
        SearchView search = find(activity.getWindow().getDecorView(), SearchView.class);
        assertNotNull(search);
        // The second argument submits the query, as pressing search would.
        search.setQuery("love you", true);

        RecyclerView results = activity.findViewById(R.id.recycler_items);
        View text = waitFor(() -> findText(results, "I love you more every day."));
        assertNotNull(text);
        // the texts with both words, and no other
        assertNotNull(findText(results, "You are the love of my life."));
        assertEquals(2, results.getAdapter().getItemCount());
        assertNull(findText(results, "I miss you so much."));
        ((View) text.getParent()).performClick();
        // The click went to the text's parent, the row; idling lets it start the next screen.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicturesRecommendationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("t301", started.getStringExtra(PicturesRecommendationActivity.QUOTE_ID));
        assertEquals("p31", started.getStringExtra(PicturesRecommendationActivity.QUOTE_PROTOTYPE_ID));
        assertEquals("I love you more every day.", started.getStringExtra(PicturesRecommendationActivity.QUOTE_TEXT));
        // A search result is sent on with the same Popular context that the trending list uses.
        assertEquals("Popular", started.getStringExtra(PicturesRecommendationActivity.CONTEXT));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first, checking the root before its children and the children in order.
        // The first match wins, and null comes back when the tree holds none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
