/*
 * Drives a category's pictures screen and the GIF maker against the backend that BackendServer
 * starts, in the paths a user takes through them. Each step builds the next activity from the
 * intent the previous one started, which nextStarted returns, so every screen reads the same
 * extras a real launch would carry. The first test walks from the hub's Categories tab to the
 * category, its grid modes, its texts and its GIFs. The second test picks two pictures in the
 * composer, previews the GIF written to test.gif, and adds a text through the intention and text
 * pickers. The frame count decoded from that file shows the text was appended.
 */
package com.test.quotegenerator.ui.activities.stickers;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.nextStarted;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static com.test.quotegenerator.support.FlowSupport.click;
import static com.test.quotegenerator.support.FlowSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.GifComposerActivity;
import com.test.quotegenerator.ui.activities.GifPreviewActivity;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.ui.activities.pick.PickIntentionActivity;
import com.test.quotegenerator.ui.activities.pick.PickTextActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.utils.gif.GifDecoder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;

import backend.BackendServer;

/**
 * A category of the Categories tab: its pictures in a 2x2 or 3x3 grid, a picture leads to the texts
 * for it, "GIFs" to the category's GIFs; "Make a GIF" builds an animated GIF from picked pictures,
 * into which the preview writes a picked text.
 */
@RunWith(RobolectricTestRunner.class)
public class StickersImagesActivityTest {

    /**
     * Runs once before any test, so the backend already answers the first request each screen
     * makes.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void categoryPicturesInEitherGridAndAPictureLeadsToItsTexts() throws Exception {
        // The returned address is kept so the picture's URL can be checked by its full prefix
        // further down.
        String server = BackendServer.start();
        // As when the app's process starts, no restart of the hub is pending.
        AppConfiguration.isRestartMainActivity();
        // visible() attaches and lays out the hub's window, so the pager's first page has a view
        // to search; getItem(0) is the Categories tab.
        StickersMainActivity hub = Robolectric.buildActivity(StickersMainActivity.class).setup().visible().get();
        View categories = ((StickersMainPagerAdapter) ((ViewPager) hub.findViewById(R.id.vp_items)).getAdapter())
                .getItem(0).getView();
        // waitFor polls until the category's row appears, because the list is filled only once the
        // backend has answered.
        click(waitFor(() -> findText(categories, "I love you")));
        // The hub does not open the category itself; the intent it started carries the path,
        // intention id and title checked below.
        Intent started = nextStarted(hub, StickersImagesActivity.class);
        assertEquals("specialoccasions/I-love-you", started.getStringExtra(StickersImagesActivity.IMAGE_PATH));
        assertEquals("5CDCF2", started.getStringExtra(StickersImagesActivity.INTENTION_ID));
        assertEquals("I love you", started.getStringExtra(StickersImagesActivity.TITLE));

        // Building the screen from that same intent means it reads exactly the extras the hub put
        // in.
        StickersImagesActivity images = Robolectric.buildActivity(StickersImagesActivity.class, started)
                .setup().visible().get();
        RecyclerView grid = images.findViewById(R.id.recycler_menu_items);
        // the intention's three pictures and, for a free user, a native advert row
        assertTrue(waitUntil(() -> grid.getAdapter() != null && grid.getChildCount() > 0));
        // Four items: the category's three pictures plus the advert row a free user sees.
        assertEquals(4, grid.getAdapter().getItemCount());

        images.findViewById(R.id.btn_2x2).performClick();
        // idle runs the click's posted work before the layout manager's span count is read.
        idle();
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        images.findViewById(R.id.btn_3x3).performClick();
        idle();
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Choosing the 3x3 grid leaves the gallery-mode preference set.
        assertTrue(PrefManager.instance().isGalleryMode());
        // the advert row spans the whole row of the grid shown
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(3));
        // with no advert loaded, the advert row shows no empty card
        assertEquals(View.GONE, grid.getLayoutManager().findViewByPosition(3).findViewById(R.id.admob_ad_unit).getVisibility());

        // The first grid child is the first picture, so its click opens the texts for that
        // picture.
        grid.getChildAt(0).findViewById(R.id.iv_image).performClick();
        idle();
        Intent texts = nextStarted(images, TextsRecommendationActivity.class);
        // The actual URL is passed as the failure message, so a mismatch shows which picture was
        // sent.
        assertTrue(texts.getStringExtra("image_url"),
                texts.getStringExtra("image_url").startsWith(server + "pictures.example/specialoccasions/I-love-you/love-"));
        assertEquals("specialoccasions/I-love-you", texts.getStringExtra("image_path"));
        assertEquals("5CDCF2", texts.getStringExtra("intention_id"));
        // A picture opened from a category goes to the texts in the "Normal" context.
        assertEquals("Normal", texts.getStringExtra("context"));

        images.findViewById(R.id.btn_gif_search).performClick();
        Intent gifs = nextStarted(images, GifsListActivity.class);
        assertEquals("specialoccasions/I-love-you", gifs.getStringExtra(GifsListActivity.IMAGE_PATH));
        assertEquals("I love you", gifs.getStringExtra(GifsListActivity.TITLE));
        // the GIFs the config names for the category
        GifsListActivity gifsList = Robolectric.buildActivity(GifsListActivity.class, gifs).setup().get();
        RecyclerView gifsShown = gifsList.findViewById(R.id.recycler_menu_items);
        assertTrue(waitUntil(() -> gifsShown.getAdapter() != null));
        // Two GIFs, as many as the config lists for this category.
        assertEquals(2, gifsShown.getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void madeGifGetsThePickedTextInThePreview() throws Exception {
        // The theme is opened directly with only a path and a title, and no intention id, as a
        // theme would be.
        Intent theme = new Intent(RuntimeEnvironment.getApplication(), StickersImagesActivity.class)
                .putExtra(StickersImagesActivity.IMAGE_PATH, "themes/cats")
                .putExtra(StickersImagesActivity.TITLE, "Cats");
        StickersImagesActivity images = Robolectric.buildActivity(StickersImagesActivity.class, theme)
                .setup().visible().get();
        // The "Make a GIF" button hands the theme's path on to the composer.
        images.findViewById(R.id.btn_gif_preview).performClick();
        Intent composerIntent = nextStarted(images, GifComposerActivity.class);
        assertEquals("themes/cats", composerIntent.getStringExtra(GifComposerActivity.IMAGE_PATH));

        GifComposerActivity composer = Robolectric.buildActivity(GifComposerActivity.class, composerIntent)
                .setup().visible().get();
        RecyclerView pictures = composer.findViewById(R.id.recycler_menu_items);
        // Polls until at least two picture rows exist, since both are clicked next.
        assertTrue(waitUntil(() -> pictures.getChildCount() >= 2));
        // the preview is offered once two frames are picked
        assertNull(composer.findViewById(R.id.action_view));
        pictures.getChildAt(0).findViewById(R.id.iv_image).performClick();
        pictures.getChildAt(1).findViewById(R.id.iv_image).performClick();
        assertNotNull(waitFor(() -> composer.findViewById(R.id.action_view)));

        // The composer writes the GIF here; deleting it first makes the frame counts below come
        // from this run only, not from a file left by an earlier one.
        File gif = new File(composer.getExternalFilesDir(null), "test.gif");
        gif.delete();
        composer.findViewById(R.id.action_view).performClick();
        // The preview starts only after the GIF has been composed, so the test polls for its
        // intent rather than reading it at once.
        Intent previewIntent = waitFor(() -> nextStarted(composer, GifPreviewActivity.class));
        assertNotNull(previewIntent);
        // One frame per picked picture, so two.
        assertEquals(2, frameCount(gif));
        GifPreviewActivity preview = Robolectric.buildActivity(GifPreviewActivity.class, previewIntent)
                .setup().visible().get();

        // Add text: an intention for a sweetheart, then one of its texts
        TextView addText = preview.findViewById(R.id.btn_add_text);
        assertEquals(preview.getString(R.string.add_text), addText.getText().toString());
        addText.performClick();
        Intent intentions = nextStarted(preview, PickIntentionActivity.class);
        // The preview asks for intentions of this one relation type.
        assertEquals("47B7E9", intentions.getStringExtra(PickIntentionActivity.RELATION_TYPE));
        PickIntentionActivity pickIntention = Robolectric.buildActivity(PickIntentionActivity.class, intentions)
                .setup().get();
        clickRow(waitFor(() -> findText(pickIntention.getWindow().getDecorView(), "I miss you")));
        // The text picker's intent is read from the preview, because the preview is the activity
        // that starts it once an intention is chosen.
        Intent texts = nextStarted(preview, PickTextActivity.class);
        assertEquals("8ED62C", texts.getStringExtra(PickTextActivity.INTENTION_ID));
        PickTextActivity pickText = Robolectric.buildActivity(PickTextActivity.class, texts).setup().get();
        clickRow(waitFor(() -> findText(pickText.getWindow().getDecorView(), "I miss you so much")));

        // the text is held for three seconds after the pictures: two more frames of 1.5 s
        assertTrue(waitUntil(() -> frameCount(gif) == 4));
    }

    /**
     * Decodes the whole file and returns its frame count, or -1 when decoding fails or the file
     * can't be read (for instance before it exists), so waitUntil keeps polling in those cases.
     */
    private static int frameCount(File gif) {
        GifDecoder decoder = new GifDecoder();
        try (FileInputStream in = new FileInputStream(gif)) {
            // The file's length is passed as the decoder's size hint; the cast to int limits that
            // hint to files under 2 GB.
            return decoder.read(in, (int) gif.length()) == GifDecoder.STATUS_OK ? decoder.getFrameCount() : -1;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Clicks the list row holding the view, and lets the row's selection animation end. */
    private static void clickRow(View view) {
        click(view);
        // Advances the paused main looper's clock by one second, so delayed work such as the row's
        // animation and the result it posts actually runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}
