/*
 * Drives the stickers game under Robolectric against the local backend, following each screen into
 * the next through the intents that were started. The first test goes from the start screen
 * through a theme, a picture, a user and, because the stored description is null, the
 * self-description picker. It then makes two guesses on the play screen, recreates that screen,
 * and leaves through the end dialog. The second test gives GameHelper a one-profile list whose
 * profile is also the id to guess, and reads the list back. Both tests share the PrefManager
 * instance, so the first test sets its description state itself.
 */
package com.test.quotegenerator.ui.activities.stickersgame;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.nextStarted;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static com.test.quotegenerator.support.FlowSupport.clickItem;
import static com.test.quotegenerator.support.FlowSupport.idle;
import static com.test.quotegenerator.support.FlowSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.pick.PickImageActivity;
import com.test.quotegenerator.ui.activities.pick.PickTextActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.users.UserProfileInfoPageAdapter;
import com.test.quotegenerator.ui.adapters.users.UserProfilePhotoPageAdapter;
import com.test.quotegenerator.ui.dialog.GameEndDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;

/**
 * The stickers game from its first screen: a theme and a picture of it, the user to guess (and
 * once the player's own self-description), then the guess, won when the photo and the profile
 * shown belong to the same user.
 */
@RunWith(RobolectricTestRunner.class)
public class StickersGameTest {

    /**
     * The server is running before any test in the class, so every screen below has a backend to
     * load from.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void aPlayerPicksAThemeAndAUserThenGuesses() throws Exception {
        // a player who has not described themselves yet
        PrefManager.instance().setUserDescription(null);
        // setup() takes the activity through create, start and resume, so the play button exists
        // and can be clicked.
        StickersGameActivity game = Robolectric.buildActivity(StickersGameActivity.class).setup().get();
        game.findViewById(R.id.btn_play).performClick();
        Activity themes = start(game, StickersGameChooseThemeActivity.class);

        // The theme is found by its string resource, so the test follows whatever label the app
        // shows for it.
        clickItem(findText(themes.getWindow().getDecorView(), themes.getString(R.string.theme_cat_lover)));
        Activity pictures = start(themes, PickImageActivity.class);
        // The theme passes its picture folder to the picker through the IMAGE_PATH extra.
        assertEquals("themes/kittens", pictures.getIntent().getStringExtra(PickImageActivity.IMAGE_PATH));
        RecyclerView grid = pictures.findViewById(R.id.recycler_menu_items);
        // The grid fills later than setup, so the test waits for a first row before taking
        // getChildAt(0).
        assertTrue(waitUntil(() -> grid.getChildCount() > 0));
        clickItem(grid.getChildAt(0));

        // The helper finds the user picker that was started by clicking the picture, and builds
        // it.
        Activity users = start(themes, StickersGamePickUserActivity.class);
        RecyclerView usersGrid = users.findViewById(R.id.recycler_menu_items);
        assertTrue(waitUntil(() -> usersGrid.getChildCount() > 0));
        clickItem(usersGrid.getChildAt(0));
        Activity describe = start(users, PickTextActivity.class);
        // With no description stored, picking a user leads to the text picker; waitFor retries
        // until the row with that text exists.
        clickItem(waitFor(() -> findText(describe.getWindow().getDecorView(), "Hey, I am new here")));
        // The value stored is p53, not the label that was clicked.
        assertEquals("p53", PrefManager.instance().getUserDescription());

        // Pending main-thread work runs first, so the play screen's start intent is queued before
        // nextStarted reads it.
        idle();
        // The controller is kept, not only the activity, so the same screen can be recreated
        // further down.
        ActivityController<StickersGamePlayActivity> playScreen = Robolectric.buildActivity(StickersGamePlayActivity.class,
                nextStarted(users, StickersGamePlayActivity.class)).setup().visible();
        StickersGamePlayActivity play = playScreen.get();
        ViewPager photos = play.findViewById(R.id.vp_photos);
        ViewPager infos = play.findViewById(R.id.vp_profile_info);
        UserProfilePhotoPageAdapter photoPages = (UserProfilePhotoPageAdapter) photos.getAdapter();
        UserProfileInfoPageAdapter infoPages = (UserProfileInfoPageAdapter) infos.getAdapter();
        // The name the profile pager shows is the FacebookFirstName property of the profile on its
        // current page.
        String shownName = (String) infoPages.getUserProfile(infos.getCurrentItem()).getProperties().get("FacebookFirstName");
        assertNotNull(findText(infos, shownName));

        // the photo of another user than the profile shown: lost
        int other = 0;
        // Walks the photo pages from 0 until one belongs to a user other than the one shown. For
        // example, if page 0 is the shown user, other ends at 1. The loop ends only if such a page
        // exists.
        while (same(photoPages.getUserProfile(other), infoPages.getUserProfile(infos.getCurrentItem()))) {
            other++;
        }
        // Selecting that photo sets up a guess that must lose.
        photos.setCurrentItem(other);
        GameEndDialog result = guess(play);
        assertNotNull(findText(result.getView(), play.getString(R.string.you_lost)));
        // The lost dialog is dismissed so that the tag lookup in guess finds the dialog from the
        // second guess.
        result.dismiss();

        // the photo of the user shown: won, and the dialog names them
        int match = 0;
        // The same walk with the test reversed: it stops at the first photo page of the shown
        // user.
        while (!same(photoPages.getUserProfile(match), infoPages.getUserProfile(infos.getCurrentItem()))) {
            match++;
        }
        photos.setCurrentItem(match);
        result = guess(play);
        assertNotNull(findText(result.getView(), play.getString(R.string.you_win_title)));
        // The win dialog must also name the guessed user.
        assertNotNull(findText(result.getView(), shownName));

        // the screen turned, the profiles and the result show again
        playScreen.recreate();
        // Recreation produces a new activity instance, so views and the fragment manager are read
        // again from playScreen.
        play = playScreen.get();
        assertNotNull(findText(play.findViewById(R.id.vp_profile_info), shownName));
        // No guess is made after the recreation, so the dialog is looked up by its tag as the
        // fragment manager restored it.
        result = (GameEndDialog) play.getSupportFragmentManager().findFragmentByTag(GameEndDialog.class.getSimpleName());
        assertNotNull(findText(result.getView(), play.getString(R.string.you_win_title)));
        assertNotNull(findText(result.getView(), shownName));

        findText(result.getView(), play.getString(R.string.back_to_main_menu)).performClick();
        Intent home = nextStarted(play, StickersMainActivity.class);
        assertNotNull(home);
        // The FLAG_ACTIVITY_CLEAR_TASK bit must be set on the intent that returns to the hub.
        assertNotEquals(0, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void theOnlyUserTheServerListsIsTheOneToGuess() {
        // A profile with only its FacebookId set, built through Gson the same way parsed data
        // would be.
        UserProfile only = new Gson().fromJson("{\"FacebookId\": \"fb1002\"}", UserProfile.class);
        // The list is wrapped in an ArrayList so setItems gets a list it can change, and the id
        // passed is the id of its only profile.
        GameHelper.getInstance().setItems(new ArrayList<>(Collections.singletonList(only)), "fb1002");
        // After the call the list still holds exactly that one profile.
        assertEquals(Collections.singletonList(only), GameHelper.getInstance().getItems());
    }

    /**
     * Profiles are compared by FacebookId, not by object identity; a's id must not be null.
     */
    private static boolean same(UserProfile a, UserProfile b) {
        return a.getFacebookId().equals(b.getFacebookId());
    }

    /**
     * Clicking match, then idling, lets the end dialog's fragment be added; it is then found under
     * its class's simple name.
     */
    private static GameEndDialog guess(StickersGamePlayActivity play) {
        play.findViewById(R.id.btn_match).performClick();
        idle();
        GameEndDialog dialog = (GameEndDialog) play.getSupportFragmentManager()
                .findFragmentByTag(GameEndDialog.class.getSimpleName());
        assertNotNull(dialog);
        // The fragment must be attached and its dialog actually showing.
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }
}
