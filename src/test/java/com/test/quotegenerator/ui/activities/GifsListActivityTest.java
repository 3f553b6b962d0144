package com.test.quotegenerator.ui.activities;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.nextStarted;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static com.test.quotegenerator.support.FlowSupport.click;
import static com.test.quotegenerator.support.FlowSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.ui.dialog.SendGifDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The GIFs tab: a category lists the GIFs its config file names; a GIF opens in the preview, from
 * which it is sent.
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
        int tab = 0;
        while (!tabs.getTabAt(tab).getText().toString().equals("GIFs")) {
            tab++;
        }
        tabs.getTabAt(tab).select();
        idle();
        View page = ((StickersMainPagerAdapter) ((ViewPager) hub.findViewById(R.id.vp_items)).getAdapter())
                .getItem(tab).getView();
        click(waitFor(() -> findText(page, "Love")));
        Intent started = nextStarted(hub, GifsListActivity.class);
        assertEquals("Love", started.getStringExtra(GifsListActivity.TITLE));

        GifsListActivity list = Robolectric.buildActivity(GifsListActivity.class, started).setup().visible().get();
        assertEquals("Love", String.valueOf(((Toolbar) list.findViewById(R.id.toolbar)).getTitle()));
        RecyclerView gifs = list.findViewById(R.id.recycler_menu_items);
        // the two GIFs of the category's file (giphycontent/love.json)
        assertTrue(waitUntil(() -> gifs.getAdapter() != null && gifs.getChildCount() > 0));
        assertEquals(2, gifs.getAdapter().getItemCount());

        gifs.getChildAt(0).findViewById(R.id.btn_send).performClick();
        Intent previewIntent = waitFor(() -> nextStarted(list, GifPreviewActivity.class));
        assertNotNull(previewIntent);
        GifPreviewActivity preview = Robolectric.buildActivity(GifPreviewActivity.class, previewIntent)
                .setup().visible().get();
        idle();
        // the list hands no GIF id on, so the preview offers to add a text
        assertEquals(preview.getString(R.string.add_text),
                ((TextView) preview.findViewById(R.id.btn_add_text)).getText().toString());
        preview.findViewById(R.id.action_send).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) preview.getSupportFragmentManager()
                .findFragmentByTag(SendGifDialog.class.getSimpleName());
        assertTrue(dialog.getDialog().isShowing());
        assertNotNull(findText(dialog.getView(), "More"));
    }
}
