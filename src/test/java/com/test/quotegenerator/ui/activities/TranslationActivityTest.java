/*
 * Runs the sticker preview under Robolectric with a Quote in the quote extra and a picture URL
 * built from the value BackendServer.start() returns. The first test waits for the tabs to load,
 * moves the pager to the second page, and checks that the more-pictures button and the send button
 * act on that page. The second test passes a Quote holding only its text id and checks the single
 * page, including after recreate().
 */
package com.test.quotegenerator.ui.activities;

import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.recommendation.MediaRecommendationActivity;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * The sticker preview, started as Utils.shareSticker and the reminder notification start it: a
 * page per language of the text, from the backend; send and more pictures act on the page shown.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void showsAPagePerLanguageAndActsOnThePageShown() throws Exception {
        // as the pictures screen and the daily suggestions hand it on, with no culture
        Quote quote = new Gson().fromJson("{\"TextId\":\"t101\",\"PrototypeId\":\"p11\",\"IntentionId\":\"016E91\","
                + "\"Content\":\"I think of you all day long.\"}", Quote.class);
        TranslationActivity activity = start(quote);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The wait's result is not asserted, so a load that never finishes shows up as a wrong
        // count on the next line.
        waitUntil(() -> tabs.getTabCount() >= 2);
        assertEquals(2, tabs.getTabCount());
        assertEquals("English", tabs.getTabAt(0).getText().toString());
        assertEquals("French", tabs.getTabAt(1).getText().toString());

        ((ViewPager) activity.findViewById(R.id.vp_items)).setCurrentItem(1);
        // The pager is now on page 1, French, so more pictures should use that page's text.
        activity.findViewById(R.id.btn_image_recommendation).performClick();
        Intent media = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaRecommendationActivity.class.getName(), media.getComponent().getClassName());
        // The started screen gets t102, not the t101 passed in, so it receives the quote of the
        // page shown.
        assertEquals("t102", ((Quote) media.getParcelableExtra(MediaRecommendationActivity.QUOTE)).getTextId());

        activity.findViewById(R.id.btn_send).performClick();
        // The dialog fragment is committed on the main looper, so the looper is idled before the
        // lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(SendChooserDialog.class.getSimpleName()));
    }

    @Test
    public void reminderQuoteKnownOnlyByItsIdShowsThePictureAlone() throws Exception {
        Quote quote = new Quote();
        quote.setTextId("t101");
        ActivityController<TranslationActivity> screen = screen(quote);
        TranslationActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();

        // With only the id known there is a single page and no more-pictures button.
        assertEquals(1, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_image_recommendation).getVisibility());

        // the screen turned, its page shows the picture again
        screen.recreate();
        // recreate replaces the activity, so the view is read from screen.get() again; activity
        // still points at the old instance.
        ImageView preview = screen.get().findViewById(R.id.iv_preview);
        assertTrue(waitUntil(() -> preview.getDrawable() != null));
    }

    private static TranslationActivity start(Quote quote) {
        return screen(quote).get();
    }

    /**
     * The image URL starts with whatever BackendServer.start() returns, with the picture's path
     * appended.
     */
    private static ActivityController<TranslationActivity> screen(Quote quote) {
        return Robolectric.buildActivity(TranslationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TranslationActivity.class)
                        .putExtra("quote", quote)
                        .putExtra("image_url", BackendServer.start() + "pictures.example/canonical/think-1.png"))
                .setup().visible();
    }
}
