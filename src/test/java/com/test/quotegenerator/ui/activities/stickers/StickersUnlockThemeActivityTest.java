/*
 * Walks through the bonus-theme unlock screens, handing each started intent to the next activity.
 * In the first test the locked list leads to the chosen theme's unlock steps, a correct guess of
 * its most shared picture unlocks it, and its pictures open. On resume the list then drops that
 * theme. The second test feeds the choose screen an answer with no shared pictures straight
 * through its callback, and checks that the user is steered to the questions instead. The unlocked
 * state lives in PrefManager, which the first test checks by the theme's intention id.
 */
package com.test.quotegenerator.ui.activities.stickers;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.nextStarted;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.ui.activities.pick.PickImageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/**
 * Unlocking a bonus theme from the side menu, without paying: the locked themes, the chosen one's
 * unlock steps, the right guess of its most shared picture; the theme is then unlocked, its
 * pictures shown, and it leaves the list of locked themes. With no picture shared yet, the
 * questions are offered instead.
 */
@RunWith(RobolectricTestRunner.class)
public class StickersUnlockThemeActivityTest {

    /**
     * Starts the backend once, before the locked themes are first requested.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void rightGuessUnlocksTheThemeAndShowsItsPictures() throws Exception {
        // The controller is kept so the same list can be paused and resumed later, after the theme
        // is unlocked.
        ActivityController<StickersUnlockThemeActivity> themes =
                Robolectric.buildActivity(StickersUnlockThemeActivity.class).setup().visible();
        RecyclerView locked = themes.get().findViewById(R.id.recycler_menu_items);
        // Polls until the backend's themes arrive; three are locked before the test unlocks one.
        TextView funny = waitFor(() -> findText(locked, "Funny"));
        assertNotNull(funny);
        assertEquals(3, locked.getAdapter().getItemCount());
        // The click goes to the nearest ancestor with a listener, because the title text itself is
        // not what is clickable.
        row(funny).performClick();
        // Runs the click's posted work so the choose screen's intent has been started.
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooseIntent = nextStarted(themes.get(), StickersUnlockChooseActivity.class);
        StickersUnlockChooseActivity choose = Robolectric.buildActivity(StickersUnlockChooseActivity.class, chooseIntent)
                .setup().visible().get();
        assertEquals("Funny", String.valueOf(((Toolbar) choose.findViewById(R.id.toolbar)).getTitle()));
        // All three unlock steps are offered: guessing, answering questions and donating.
        for (int step : new int[]{R.id.btn_guess_stickers, R.id.btn_answer_questions, R.id.btn_donate}) {
            assertTrue(choose.findViewById(step).isShown());
        }
        choose.findViewById(R.id.btn_guess_stickers).performClick();
        // Polled, since the picture picker opens only after the most shared pictures have been
        // loaded.
        Intent guessIntent = waitFor(() -> nextStarted(choose, PickImageActivity.class));
        assertNotNull(guessIntent);

        // funny-2.png, the picture of the theme most shared
        PickImageActivity guess = Robolectric.buildActivity(PickImageActivity.class, guessIntent).setup().visible().get();
        assertEquals(choose.getString(R.string.witch_most_popular),
                String.valueOf(((Toolbar) guess.findViewById(R.id.toolbar)).getTitle()));
        RecyclerView pictures = guess.findViewById(R.id.recycler_menu_items);
        // Only one picture is offered to guess from.
        assertEquals(1, pictures.getAdapter().getItemCount());
        pictures.getChildAt(0).findViewById(R.id.iv_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After a correct guess the choose screen stays open and shows the success message.
        assertEquals("Well done! The theme Funny is unlocked.",
                ((TextView) choose.findViewById(R.id.tv_message)).getText().toString());
        // The unlock is stored under the theme's intention id.
        assertTrue(PrefManager.instance().isIntentionUnlocked("B0F001"));
        TextView seeTheme = choose.findViewById(R.id.btn_cancel);
        assertTrue(seeTheme.isShown());
        assertEquals("See Funny now", seeTheme.getText().toString());
        seeTheme.performClick();
        // Following "See Funny now" finishes the choose screen as it opens the theme's pictures.
        assertTrue(choose.isFinishing());
        Intent imagesIntent = nextStarted(choose, StickersImagesActivity.class);
        assertEquals("bonus/funny", imagesIntent.getStringExtra(StickersImagesActivity.IMAGE_PATH));
        StickersImagesActivity images = Robolectric.buildActivity(StickersImagesActivity.class, imagesIntent)
                .setup().visible().get();
        RecyclerView shown = images.findViewById(R.id.recycler_menu_items);
        // its three pictures, and the advert row of the free version
        assertTrue(waitUntil(() -> shown.getAdapter() != null && shown.getChildCount() > 0));
        // Four items: the theme's three pictures plus the free version's advert row.
        assertEquals(4, shown.getAdapter().getItemCount());

        // back on the list of locked themes
        themes.pause().resume();
        assertTrue(waitUntil(() -> locked.getAdapter().getItemCount() == 2));
        assertNull(findText(locked, "Funny"));
    }

    @Test
    public void aThemeWhosePicturesWereNotSharedYetTurnsToTheQuestions() throws Exception {
        ActivityController<StickersUnlockThemeActivity> themes =
                Robolectric.buildActivity(StickersUnlockThemeActivity.class).setup().visible();
        RecyclerView locked = themes.get().findViewById(R.id.recycler_menu_items);
        row(waitFor(() -> findText(locked, "Stars"))).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StickersUnlockChooseActivity choose = Robolectric.buildActivity(StickersUnlockChooseActivity.class,
                nextStarted(themes.get(), StickersUnlockChooseActivity.class)).setup().visible().get();
        choose.findViewById(R.id.btn_guess_stickers).performClick();

        // the server's answer: the theme, with no picture shared yet
        choose.onPopularImagesLoaded(new Gson().fromJson("[{\"Images\": []}]",
                new TypeToken<List<PopularImages>>() { }.getType()));
        // With nothing shared yet, a toast says so and the message turns to the choice of
        // questions.
        assertEquals(choose.getString(R.string.no_data_yet), ShadowToast.getTextOfLatestToast());
        assertEquals(choose.getString(R.string.choose_type_of_question),
                ((TextView) choose.findViewById(R.id.tv_message)).getText().toString());
    }

    /**
     * Climbs the parents until a view with a click listener is found, so a clickable ancestor must
     * exist or the walk ends in an exception.
     */
    private static View row(View view) {
        View row = view;
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }
}
