/*
 * Walks from the hub's GIFs tab to a category list, and from there to the preview and its send
 * dialog. The first send has Glide fetch the GIF from giphy and fail, so no preview opens. A
 * loader is then prepended to Glide's registry that sends media.giphy.com requests to the
 * BackendServer, and the second send opens the preview. Finally, destroying the preview while text
 * is being rendered onto the GIF must send no errors to RxJava's global handler. The Glide
 * registry change stays on the app's Glide instance after the test.
 */
package com.test.quotegenerator.ui.activities;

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

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.ui.dialog.SendGifDialog;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The GIFs tab: a category lists the GIFs its config file names; a GIF opens in the preview, from
 * which it is sent, once it is downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class GifsListActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void categoryListsItsGifsAndAGifOpensInThePreviewToBeSent() throws Exception {
        // As when the app's process starts, no restart of the hub is pending.
        AppConfiguration.isRestartMainActivity();
        StickersMainActivity hub = Robolectric.buildActivity(StickersMainActivity.class).setup().visible().get();
        TabLayout tabs = hub.findViewById(R.id.tabs);
        // Linear search by title with no bound: if no tab is titled GIFs, getTabAt returns null
        // and the loop throws.
        int tab = 0;
        while (!tabs.getTabAt(tab).getText().toString().equals("GIFs")) {
            tab++;
        }
        tabs.getTabAt(tab).select();
        idle();
        // Takes the page with the same index as the tab, so findText searches only that page's
        // views.
        View page = ((StickersMainPagerAdapter) ((ViewPager) hub.findViewById(R.id.vp_items)).getAdapter())
                .getItem(tab).getView();
        // click climbs to the nearest parent that takes clicks.
        click(waitFor(() -> findText(page, "Love")));
        Intent started = nextStarted(hub, GifsListActivity.class);
        // The category's title is handed to the list as the TITLE extra.
        assertEquals("Love", started.getStringExtra(GifsListActivity.TITLE));

        // visible() attaches the window, so the RecyclerView is laid out and creates the child
        // views used below.
        GifsListActivity list = Robolectric.buildActivity(GifsListActivity.class, started).setup().visible().get();
        assertEquals("Love", String.valueOf(((Toolbar) list.findViewById(R.id.toolbar)).getTitle()));
        RecyclerView gifs = list.findViewById(R.id.recycler_menu_items);
        // the two GIFs of the category's file (giphycontent/love.json)
        assertTrue(waitUntil(() -> gifs.getAdapter() != null && gifs.getChildCount() > 0));
        // The adapter's count is checked, not the child count, which only covers the rows laid
        // out.
        assertEquals(2, gifs.getAdapter().getItemCount());

        // giphy cannot be reached here: the download fails and no preview opens
        gifs.getChildAt(0).findViewById(R.id.btn_send).performClick();
        // The progress dialog the click shows is captured right away, before any later dialog can
        // replace it as the latest.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(waitUntil(() -> !progress.isShowing()));
        // nextStarted gives null when no preview was started.
        assertNull(nextStarted(list, GifPreviewActivity.class));

        giphyFromTheStandIn();
        gifs.getChildAt(0).findViewById(R.id.btn_send).performClick();
        // Polled, because the preview starts only once the download ends.
        Intent previewIntent = waitFor(() -> nextStarted(list, GifPreviewActivity.class));
        assertNotNull(previewIntent);
        ActivityController<GifPreviewActivity> previewScreen = Robolectric.buildActivity(GifPreviewActivity.class, previewIntent)
                .setup().visible();
        GifPreviewActivity preview = previewScreen.get();
        idle();
        // the list hands no GIF id on, so the preview offers to add a text
        assertEquals(preview.getString(R.string.add_text),
                ((TextView) preview.findViewById(R.id.btn_add_text)).getText().toString());
        // The send action opens SendGifDialog, which the test then finds by the tag equal to its
        // simple class name.
        preview.findViewById(R.id.action_send).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) preview.getSupportFragmentManager()
                .findFragmentByTag(SendGifDialog.class.getSimpleName());
        assertTrue(dialog.getDialog().isShowing());
        assertNotNull(findText(dialog.getView(), "More"));

        // left while a text is put on the GIF, the screen takes nothing more when that ends
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava could not deliver go into this list; reset in finally so that later tests
        // get the default handler back.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // Starts rendering, which shows a dialog; that dialog is captured straight after, then
            // the screen is destroyed while it is still showing.
            preview.addTextToGif("Hello");
            Dialog rendering = ShadowDialog.getLatestDialog();
            previewScreen.pause().stop().destroy();
            assertTrue(waitUntil(() -> !rendering.isShowing()));
            // Compared with an empty list, so a failure message prints the errors that were
            // caught.
            assertEquals(new ArrayList<>(), errors);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** Glide asks the backend stand-in for giphy's media, as ApiClient sends the services' requests. */
    private static void giphyFromTheStandIn() {
        // prepend puts this loader ahead of the default String loaders, so it is tried first.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().prepend(String.class, InputStream.class,
                new ModelLoaderFactory<String, InputStream>() {
                    @Override
                    public ModelLoader<String, InputStream> build(MultiModelLoaderFactory factory) {
                        // The actual HTTP fetch is left to Glide's GlideUrl loader.
                        ModelLoader<GlideUrl, InputStream> http = factory.build(GlideUrl.class, InputStream.class);
                        return new ModelLoader<String, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(String url, int width, int height, Options options) {
                                return http.buildLoadData(new GlideUrl(BackendServer.start() + url.substring("https://".length())),
                                        width, height, options);
                            }

                            @Override
                            public boolean handles(String url) {
                                // Only giphy's media URLs are taken over; any other string still
                                // goes to the default loaders.
                                return url.startsWith("https://media.giphy.com/");
                            }
                        };
                    }

                    // Nothing is held, so there is nothing to release.
                    @Override
                    public void teardown() {
                    }
                });
    }
}
