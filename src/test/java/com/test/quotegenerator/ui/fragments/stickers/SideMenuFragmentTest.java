/*
 * Checks the hub's side menu by clicking its rows by label and reading back what each click
 * produced. After each click the test idles and takes the next intent from the hub's shadow, or
 * the dialog fragment stored under its class's simple name. The first test uses a hub in default
 * state and also checks that some rows are not shown. The second turns developer mode on before
 * building the hub, opens the extra rows, the profile row both before and after a stored Facebook
 * id, and the fortune cookie flow across a recreated screen. The @After method turns developer
 * mode off after every test. The entry helper finds rows by depth-first search over visible views
 * only.
 */
package com.test.quotegenerator.ui.fragments.stickers;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.nextStarted;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static com.test.quotegenerator.support.FlowSupport.clickItem;
import static com.test.quotegenerator.support.FlowSupport.idle;
import static com.test.quotegenerator.support.FlowSupport.start;
import static com.test.quotegenerator.support.FlowSupport.turnOffDeveloperMode;
import static com.test.quotegenerator.support.FlowSupport.turnOnDeveloperMode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.battlestickers.GameRegistrationActivity;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.FeedbackActivity;
import com.test.quotegenerator.ui.activities.NotificationActivity;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.SearchActivity;
import com.test.quotegenerator.ui.activities.SettingsActivity;
import com.test.quotegenerator.ui.activities.SetupReminderActivity;
import com.test.quotegenerator.ui.activities.TrendingMessagesActivity;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.pick.PickIntentionActivity;
import com.test.quotegenerator.ui.activities.pick.PickUserActivity;
import com.test.quotegenerator.ui.activities.recommendation.FavoritesActivity;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.ui.activities.social.NotificationMessagesActivity;
import com.test.quotegenerator.ui.activities.social.ProfileActivity;
import com.test.quotegenerator.ui.activities.social.UserSearchActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMostPopularActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockThemeActivity;
import com.test.quotegenerator.ui.activities.stickersgame.StickersGameActivity;
import com.test.quotegenerator.ui.dialog.HelpUsDialog;
import com.test.quotegenerator.ui.dialog.PurchaseFullVersionDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * The hub's side menu as a new, free user sees it: each entry opens its screen or dialog; the
 * developer-only, keyboard and invite entries are hidden. In developer (test) mode, its entries
 * open their screens too.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuFragmentTest {

    /**
     * The backend is running before any hub is built.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // As when the app's process starts, no restart of the hub is pending (AppConfiguration's
        // statics outlive the Application of an earlier test in this JVM).
        AppConfiguration.isRestartMainActivity();
        // visible() attaches the hub's window, so the side menu's rows count as shown.
        StickersMainActivity hub = Robolectric.buildActivity(StickersMainActivity.class).setup().visible().get();
        // Lets the menu fragment's pending work run before its rows are searched.
        idle();
        // the rows as the open menu shows them
        View menu = ((ViewGroup) hub.findViewById(R.id.sliding_menu_fragment)).getChildAt(0);

        // Each row is paired with the activity it must start. Both Popular rows open
        // PopularContentActivity and differ only in the text_mode extra.
        Object[][] screens = {
                {"Settings", SettingsActivity.class},
                {"Feedback", FeedbackActivity.class},
                {"Unlock a theme", StickersUnlockThemeActivity.class},
                {"Favorites", FavoritesActivity.class},
                {"Search", SearchActivity.class},
                {"Trending messages", TrendingMessagesActivity.class},
                {"Love stickers game", GameRegistrationActivity.class},
                {"Set up a reminder", SetupReminderActivity.class},
                {"My personality type", QuestionsActivity.class},
                {"Quizzes", QuizListActivity.class},
                {"Popular images", PopularContentActivity.class},
                {"Popular texts", PopularContentActivity.class}};
        // One click per row, checked in table order.
        for (Object[] screen : screens) {
            entry(menu, (String) screen[0]).performClick();
            idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent started = shadowOf(hub).getNextStartedActivity();
            // The row label is the failure message, so a failure names the row that started the
            // wrong screen.
            assertEquals((String) screen[0], ((Class<?>) screen[1]).getName(), started.getComponent().getClassName());
            // text_mode must be true for Popular texts and false or absent for every other row.
            assertEquals(screen[0].equals("Popular texts"), started.getBooleanExtra("text_mode", false));
        }

        // Rows that open dialogs instead of screens, each paired with the class whose simple name
        // is its fragment tag.
        Object[][] dialogs = {
                {"Ad-free version", PurchaseFullVersionDialog.class},
                {"Help us", HelpUsDialog.class}};
        for (Object[] dialog : dialogs) {
            entry(menu, (String) dialog[0]).performClick();
            idle();
            DialogFragment shown = (DialogFragment) hub.getSupportFragmentManager()
                    .findFragmentByTag(((Class<?>) dialog[1]).getSimpleName());
            assertNotNull((String) dialog[0], shown);
            assertTrue(shown.getDialog().isShowing());
            // The dialog is dismissed and the main looper idled, so the next row is clicked on a
            // hub with no dialog on top.
            shown.dismiss();
            idle();
        }

        // entry returns null for rows that are not visible, so a hidden row counts here the same
        // as a missing one.
        for (String hidden : new String[]{"My profile", "Search users", "Notifications", "Fortune cookie",
                "Game of stickers", "Most popular", "Set up the keyboard", "Invite your friends"}) {
            assertNull(hidden, entry(menu, hidden));
        }
    }

    @Test
    public void testModeEntriesOpenTheirScreens() throws Exception {
        // Developer mode is on before the hub is built, so the menu is created with those rows
        // showing.
        turnOnDeveloperMode();
        StickersMainActivity hub = Robolectric.buildActivity(StickersMainActivity.class).setup().visible().get();
        idle();
        View menu = ((ViewGroup) hub.findViewById(R.id.sliding_menu_fragment)).getChildAt(0);

        // The rows that appear only in developer mode, each paired with the screen it starts.
        Object[][] screens = {
                {"Search users", UserSearchActivity.class},
                {"Notifications", NotificationActivity.class},
                {"Game of stickers", StickersGameActivity.class},
                {"Most popular", StickersMostPopularActivity.class}};
        for (Object[] screen : screens) {
            entry(menu, (String) screen[0]).performClick();
            idle();
            assertEquals((String) screen[0], ((Class<?>) screen[1]).getName(),
                    shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }

        // The own profile needs the Facebook id a Facebook login stores: without one, nothing opens.
        entry(menu, "My profile").performClick();
        idle();
        // A null intent means the click started nothing.
        assertNull(shadowOf(hub).getNextStartedActivity());
        // Stores the Facebook id that the profile row needs, then clicks the row again.
        PrefManager.instance().setFacebookId("fb-own");
        entry(menu, "My profile").performClick();
        idle();
        Intent profile = shadowOf(hub).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile opened is the stored id's, and the device id from AppConfiguration goes with
        // it.
        assertEquals("fb-own", profile.getStringExtra(ProfileActivity.USER_ID));
        assertEquals(AppConfiguration.getDeviceId(), profile.getStringExtra(ProfileActivity.DEVICE_ID));

        // The fortune cookie asks for a user, then for an intention, then offers the notifications.
        entry(menu, "Fortune cookie").performClick();
        idle();
        // The controller is kept so the user picker can be recreated.
        ActivityController<PickUserActivity> usersScreen = Robolectric.buildActivity(PickUserActivity.class,
                nextStarted(hub, PickUserActivity.class)).setup().visible();
        // Waits until the pager has shown at least one user page.
        assertTrue(waitUntil(() -> ((ViewPager) usersScreen.get().findViewById(R.id.vp_items)).getChildCount() > 0));
        // the screen turned, it shows the users again
        usersScreen.recreate();
        // After recreation a new activity instance is built, so it is read again from the
        // controller.
        PickUserActivity users = usersScreen.get();
        ViewPager pals = users.findViewById(R.id.vp_items);
        // The recreated pager gets its adapter again only after a delay, so the test waits for it
        // before choosing.
        assertTrue(waitUntil(() -> pals.getAdapter() != null));
        users.findViewById(R.id.btn_choose).performClick();
        // The helper builds the intention picker that the choose button started.
        Activity intentions = start(hub, PickIntentionActivity.class);
        clickItem(waitFor(() -> findText(intentions.getWindow().getDecorView(), "I miss you")));
        idle();
        // After the intention is picked, the notification messages screen must have been started.
        assertNotNull(nextStarted(hub, NotificationMessagesActivity.class));
    }

    @After
    public void endDeveloperMode() {
        // Runs after each test, even a failing one, so later tests start without developer mode.
        turnOffDeveloperMode();
    }

    /** The visible menu row whose label is the text, or null. */
    private static View entry(View view, String text) {
        // A view that is not VISIBLE stops the search for its whole subtree, so a visible label
        // inside a hidden row is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            // The label's parent is returned, which is the row as a whole, and that row is what
            // the callers click.
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order, depth-first, and the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = entry(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returned both for a view that does not match and for a group where no child holds the
        // label.
        return null;
    }
}
