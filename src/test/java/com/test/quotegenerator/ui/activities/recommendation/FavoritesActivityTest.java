/*
 * Creates a favorite through the sticker preview and its share chooser, then opens the favorites
 * screen and counts each tab's list. The main looper is idled after each click because the screens
 * post their work to it. shownItems finds a page by the tag that FragmentPagerAdapter gives its
 * page fragments. It therefore works only for pages the pager has already created.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.TranslationActivity;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The favorites the side menu opens: a sticker sent through the app's share menu shows in the
 * images and the texts tab; "remove all" empties both.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {

    /**
     * Runs once before the test, because the screens load through this backend.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void sentStickerIsAFavoriteUntilAllAreRemoved() throws Exception {
        // The value start() returns is used as the prefix of the picture address, so the same
        // backend serves the picture.
        String imageUrl = BackendServer.start() + "pictures.example/canonical/think-1.png";
        // The quote is built from JSON with Gson, so its fields are filled under the names the
        // model maps.
        Quote quote = new Gson().fromJson("{\"TextId\":\"t101\",\"PrototypeId\":\"p11\",\"IntentionId\":\"016E91\","
                + "\"Content\":\"I think of you all day long.\",\"Culture\":\"en-US\"}", Quote.class);
        // The sticker preview, as Utils.shareSticker opens it: send, by text message.
        TranslationActivity preview = Robolectric.buildActivity(TranslationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TranslationActivity.class)
                        .putExtra("quote", quote)
                        .putExtra("image_url", imageUrl)).setup().visible().get();
        // Send opens the chooser, a DialogFragment found below by the simple name of its class.
        preview.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chooser = (DialogFragment) preview.getSupportFragmentManager()
                .findFragmentByTag(SendChooserDialog.class.getSimpleName());
        // row climbs from the label to its clickable ancestor; after this choice the favorites
        // screen must list the sticker.
        row(findText(chooser.getView(), "Text message")).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The favorites screen is opened new, so it reads what the share above stored.
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = favorites.findViewById(R.id.tabs);
        assertEquals("Images", tabs.getTabAt(0).getText().toString());
        // One item on the images tab; the texts tab below must count one too, from the same single
        // send.
        assertEquals(1, shownItems(favorites, 0));
        // The tab is selected and the looper idled before counting, so the page for tab 1 is
        // looked up after the switch.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Texts", tabs.getTabAt(1).getText().toString());
        assertEquals(1, shownItems(favorites, 1));
        assertNotNull(findText(favorites.findViewById(R.id.vp_items), "I think of you all day long."));

        // the delete menu, confirmed
        View delete = favorites.findViewById(R.id.action_delete);
        // The delete action must exist as a view before it can be clicked.
        assertNotNull(delete);
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the confirmation the delete opened; its positive button confirms
        // the removal.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The count is polled with waitUntil rather than read once, because it drops only after
        // the removal has run.
        assertTrue(waitUntil(() -> shownItems(favorites, 1) == 0));
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The images tab is emptied too, although only the texts tab was shown during the delete.
        assertEquals(0, shownItems(favorites, 0));
    }

    /** The items of the list on the tab's page, as the pager shows it. */
    private static int shownItems(FavoritesActivity activity, int tab) {
        // The tag is built from the pager id and the position, as FragmentPagerAdapter names its
        // pages; a page that was never created gives null here, and getView then throws.
        View page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_items + ":" + tab).getView();
        RecyclerView list = page.findViewById(R.id.recycler_menu_items);
        return list.getAdapter().getItemCount();
    }

    private static View row(View view) {
        // Fails at once on a missing view; otherwise the climb stops at the first ancestor that
        // has a click listener.
        assertNotNull(view);
        View row = view;
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }
}
