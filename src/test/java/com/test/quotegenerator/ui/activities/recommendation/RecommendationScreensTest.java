/*
 * Starts each recommendation screen with string extras put by key and waits for its list to fill
 * from the backend. The test then chooses one item and checks the preview Intent that the screen
 * starts. That Intent must carry the picture URL under IMAGE_URL and the quote parcelled under
 * QUOTE. The first test chooses a text for a given picture; the second chooses the first picture
 * shown for a given text.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.TranslationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The two recommendation screens, started with the extras their callers put: a picture shows the
 * texts to send on it, a text shows the pictures shared with it; choosing one goes on to the
 * preview of the sticker.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendationScreensTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before the tests, because both screens load their lists through this backend.
        BackendServer.start();
    }

    @Test
    public void pictureOfACategoryShowsItsIntentionTextsAndAChosenTextIsPreviewed() throws Exception {
        // The value start() returns is the prefix of the picture address, so the picture is served
        // by the same backend.
        String imageUrl = BackendServer.start() + "pictures.example/canonical/think-1.png";
        // As StickersImagesActivity starts it.
        TextsRecommendationActivity activity = Robolectric.buildActivity(TextsRecommendationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TextsRecommendationActivity.class)
                        .putExtra("image_url", imageUrl)
                        .putExtra("image_path", "specialoccasions/I-think-of-you")
                        .putExtra("intention_id", "016E91")
                        .putExtra("context", "Normal")).setup().visible().get();

        // The intention's texts a man may send: t101 and t103 (t104 is a woman's).
        TextView text = waitFor(() -> findText(activity.getWindow().getDecorView(), "You are on my mind, as always."));
        // Both of the intention's texts that are allowed must show; the one clicked below is
        // t103's.
        assertNotNull(text);
        assertNotNull(findText(activity.getWindow().getDecorView(), "I think of you all day long."));
        clickRow(text);

        // The Intent that choosing the text started must open the preview.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslationActivity.class.getName(), preview.getComponent().getClassName());
        // The picture the screen was started with passes unchanged to the preview.
        assertEquals(imageUrl, preview.getStringExtra(TranslationActivity.IMAGE_URL));
        Quote quote = preview.getParcelableExtra(TranslationActivity.QUOTE);
        // The quote carried must be the text that was clicked, t103, not the other text shown.
        assertEquals("t103", quote.getTextId());
    }

    @Test
    public void textShowsThePicturesSharedWithItAndAChosenPictureIsPreviewed() throws Exception {
        // As PopularContentActivity starts it.
        PicturesRecommendationActivity activity = Robolectric.buildActivity(PicturesRecommendationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PicturesRecommendationActivity.class)
                        .putExtra("quote_id", "t101")
                        .putExtra("quote_prototype_id", "p11")
                        .putExtra("quote_text", "I think of you all day long.")
                        .putExtra("image_path", "specialoccasions/I-think-of-you")
                        .putExtra("context", "Popular")).setup().visible().get();

        // The text from the extras is shown at once, without any wait.
        assertNotNull(findText(activity.getWindow().getDecorView(), "I think of you all day long."));
        RecyclerView pictures = activity.findViewById(R.id.recycler_pictures);
        // The lambda yields the first child only once the list has laid out a row, so waitFor
        // returns that row.
        View first = waitFor(() -> pictures.getChildCount() > 0 ? pictures.getChildAt(0) : null);
        assertNotNull(first);
        // The row view itself takes the click here, not a child of it.
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(TranslationActivity.class.getName(), preview.getComponent().getClassName());
        // think-2.png is the picture most shared with this text's prototype.
        assertTrue(preview.getStringExtra(TranslationActivity.IMAGE_URL).endsWith("/think-2.png"));
        Quote quote = preview.getParcelableExtra(TranslationActivity.QUOTE);
        // The quote keeps the text id and prototype id that the screen was started with.
        assertEquals("t101", quote.getTextId());
        assertEquals("p11", quote.getPrototypeId());
    }

    /**
     * Unlike the helper in the pick test, this one idles only the tasks due now, without moving
     * the clock forward.
     */
    private static void clickRow(View view) {
        View row = view;
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
