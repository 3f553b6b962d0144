package com.test.quotegenerator.ui.adapters;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.nextStarted;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static com.test.quotegenerator.support.FlowSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.GifPreviewActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.dialog.SendGifDialog;
import com.test.quotegenerator.utils.PostCardRenderer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import backend.BackendServer;

/**
 * The Animated GIF tab's Send: the sequence's GIF is downloaded from the picture host, previewed,
 * and handed to the app the user picks in the send dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GifPreviewsAdapterTest {

    /**
     * The hub and the preview load their config and GIFs from the backend, so it runs before any
     * test.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void sendDownloadsTheSequencesGifAndSendsIt() throws Exception {
        // Called again only for the base address it returns, which the picture host URL must start
        // with.
        String server = BackendServer.start();
        // As when the app's process starts, no restart of the hub is pending (AppConfiguration's
        // statics outlive the Application of an earlier test in this JVM).
        AppConfiguration.isRestartMainActivity();
        StickersMainActivity hub = Robolectric.buildActivity(StickersMainActivity.class).setup().visible().get();
        // The picture host comes from the config the app loads at its start.
        assertTrue(waitUntil(() -> AppConfiguration.getPictureBaseUrl().startsWith(server)));
        // Tabs are found by their label, so the tab order may change; the loop fails with an
        // exception if no tab reads Animated GIF.
        TabLayout tabs = hub.findViewById(R.id.tabs);
        int tab = 0;
        while (!tabs.getTabAt(tab).getText().toString().equals("Animated GIF")) {
            tab++;
        }
        tabs.getTabAt(tab).select();
        // Lets the selected page's fragment create its view before that view is read.
        idle();
        View page = ((StickersMainPagerAdapter) ((ViewPager) hub.findViewById(R.id.vp_items)).getAdapter())
                .getItem(tab).getView();

        // The first sequence's Send.
        page.findViewById(R.id.btn_send).performClick();
        // Retried because the preview starts only once the sequence's GIF has been fetched.
        Intent previewIntent = waitFor(() -> nextStarted(hub, GifPreviewActivity.class));
        assertNotNull(previewIntent);
        GifPreviewActivity preview = Robolectric.buildActivity(GifPreviewActivity.class, previewIntent)
                .setup().visible().get();
        idle();
        preview.findViewById(R.id.action_send).performClick();
        idle();
        // The send dialog is added under its class's simple name.
        DialogFragment dialog = (DialogFragment) preview.getSupportFragmentManager()
                .findFragmentByTag(SendGifDialog.class.getSimpleName());
        // The More label itself may have no click listener, so the walk goes up to the nearest
        // ancestor that has one.
        View more = findText(dialog.getView(), "More");
        while (!more.hasOnClickListeners()) {
            more = (View) more.getParent();
        }
        more.performClick();
        idle();

        // The app shows a chooser and does not start a target app itself.
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/gif", send.getType());
        // What is sent is the shared test.gif, which holds the GIF the picture host serves for
        // the sequence.
        assertEquals(PostCardRenderer.getShareGifUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Byte for byte, test.gif in the external files dir must equal what the host serves at the
        // sequence's path.
        assertArrayEquals(read(new URL(server + "pictures.example/gifs/love-hearts.gif").openStream()),
                read(new FileInputStream(new File(hub.getExternalFilesDir(null), "test.gif"))));
    }

    /**
     * The stream is closed even when reading it fails.
     */
    private static byte[] read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
