package com.test.quotegenerator.ui.fragments.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.battlestickers.GameRegistrationActivity;
import com.test.quotegenerator.ui.activities.FeedbackActivity;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.SearchActivity;
import com.test.quotegenerator.ui.activities.SettingsActivity;
import com.test.quotegenerator.ui.activities.SetupReminderActivity;
import com.test.quotegenerator.ui.activities.TrendingMessagesActivity;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.recommendation.FavoritesActivity;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockThemeActivity;
import com.test.quotegenerator.ui.dialog.HelpUsDialog;
import com.test.quotegenerator.ui.dialog.PurchaseFullVersionDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The hub's side menu as a new, free user sees it: each entry opens its screen or dialog; the
 * developer-only, keyboard and invite entries are hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuFragmentTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // As when the app's process starts, no restart of the hub is pending (AppConfiguration's
        // statics outlive the Application of an earlier test in this JVM).
        AppConfiguration.isRestartMainActivity();
        StickersMainActivity hub = Robolectric.buildActivity(StickersMainActivity.class).setup().visible().get();
        idle();
        // the rows as the open menu shows them
        View menu = ((ViewGroup) hub.findViewById(R.id.sliding_menu_fragment)).getChildAt(0);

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
        for (Object[] screen : screens) {
            entry(menu, (String) screen[0]).performClick();
            idle();
            Intent started = shadowOf(hub).getNextStartedActivity();
            assertEquals((String) screen[0], ((Class<?>) screen[1]).getName(), started.getComponent().getClassName());
            assertEquals(screen[0].equals("Popular texts"), started.getBooleanExtra("text_mode", false));
        }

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
            shown.dismiss();
            idle();
        }

        for (String hidden : new String[]{"My profile", "Search users", "Notifications", "Fortune cookie",
                "Game of stickers", "Most popular", "Set up the keyboard", "Invite your friends"}) {
            assertNull(hidden, entry(menu, hidden));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible menu row whose label is the text, or null. */
    private static View entry(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = entry(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
