package com.test.quotegenerator.ui.activities.stickers;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static com.test.quotegenerator.support.FlowSupport.idle;
import static com.test.quotegenerator.support.FlowSupport.selectTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.requests.UserInfo;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsRecipientFragment;
import com.test.quotegenerator.ui.fragments.tabs.UnlockThemeFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

/**
 * The hub as the login opens it for a new user: every tab shows its content (mostly from the
 * backend stand-in), also once the screen turned, and the onboarding chat bot talks when the user
 * asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class StickersMainActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class, before any hub is built.
        BackendServer.start();
    }

    @Before
    public void startAfresh() throws Exception {
        // As when the app's process starts, no restart of the hub is pending (AppConfiguration's
        // statics outlive the Application of an earlier test in this JVM).
        AppConfiguration.isRestartMainActivity();
        // The server keeps what this device played for the whole run: the bots start over, as
        // the app has them once every sequence was played.
        for (String bot : new String[]{AppConfiguration.getSurveyBotName(), AppConfiguration.getHuggyBotName(),
                AppConfiguration.getOnboardingBotName()}) {
            // Run synchronously and asserted, so a failed reset fails here rather than as a wrong
            // bot reply later.
            assertTrue(ApiClient.getInstance().getBotService().clearBotHistory(new UserInfo(bot)).execute().isSuccessful());
        }
    }

    @Test
    public void everyTabShowsItsContent() throws Exception {
        StickersMainActivity hub = Robolectric.buildActivity(StickersMainActivity.class).setup().visible().get();
        idle();
        TabLayout tabs = hub.findViewById(R.id.tabs);
        StickersMainPagerAdapter pages = (StickersMainPagerAdapter) ((ViewPager) hub.findViewById(R.id.vp_items)).getAdapter();
        // each tab with a text it shows, or null where it shows a list of pictures or cards (or of
        // themes in a random order)
        String[][] expected = {
                {"Categories", "Cats"},
                {"Daily suggestions", null},
                {"Robin Hoot", "Do you send good night messages?"},
                {"I think of you", null},
                {"GIFs", "Love"},
                {"Discover", "Say it with a sticker"},
                {"Pairs", null},
                {"Ask Huggy", "Sending you a big hug!"},
                {"Useful messages", "Any occasion"},
                {"Recipients", "My sweetheart"},
                {"Animated GIF", null},
                {"Help us", "Love stickers"},
                {"Vote", null},
                {"Bonus stickers", null}};
        // The counts must match, so an added or removed tab fails here before any page is checked.
        assertEquals(expected.length, tabs.getTabCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], tabs.getTabAt(i).getText().toString());
            // The tab is selected and the looper idled before the page is read, so the page's view
            // has been created.
            tabs.getTabAt(i).select();
            idle();
            View page = pages.getItem(i).getView();
            String text = expected[i][1];
            // The tab name is the failure message. A null entry needs only some list with at least
            // one item; a text entry needs that text somewhere on the page.
            assertTrue(expected[i][0], waitUntil(text == null ? () -> itemCount(page) > 0
                    : () -> findText(page, text) != null));
        }
    }

    @Test
    public void onboardingBotTalksOnTheFirstLaunch() throws Exception {
        StickersMainActivity hub = Robolectric.buildActivity(StickersMainActivity.class).setup().visible().get();
        idle();
        View onboarding = hub.findViewById(R.id.container_tutorial);
        // The onboarding container stays hidden until the user asks for it.
        assertEquals(View.GONE, onboarding.getVisibility());

        findText(hub.findViewById(R.id.vp_items), "Show me around").performClick();
        assertTrue(waitUntil(() -> findText(onboarding, "Shall I show you around?") != null));
        assertEquals(View.VISIBLE, onboarding.getVisibility());
        assertNotNull(findText(onboarding, "Hi! I help you find the right sticker for every moment."));
    }

    @Test
    public void turnedHubShowsItsTabsAgainAndRefreshesThem() throws Exception {
        // a recipient's tab, shown when the screen turns
        PrefManager.instance().setRecipientNotifiactionEnabled("Mother", true);
        try {
            ActivityController<StickersMainActivity> screen = Robolectric.buildActivity(StickersMainActivity.class).setup().visible();
            selectTab(screen.get(), "My mother");
            // recreate() is how the screen turn is played; the tab is selected again on the new
            // activity.
            screen.recreate();
            selectTab(screen.get(), "My mother");
            // Looked up in the fragment manager rather than through the adapter, since after
            // recreate() the page shown is the one the system restored.
            Fragment mother = restored(screen.get(), DailySuggestionsRecipientFragment.class);
            assertTrue(waitUntil(() -> itemCount(mother.getView()) > 0));

            // the bonus themes' tab shown when the screen turns, then pulled to refresh
            selectTab(screen.get(), "Bonus stickers");
            screen.recreate();
            selectTab(screen.get(), "Bonus stickers");
            SwipeRefreshLayout pull = screen.get().findViewById(R.id.swipe_refresh_layout);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
            Fragment bonus = restored(screen.get(), UnlockThemeFragment.class);
            assertTrue(waitUntil(() -> itemCount(bonus.getView()) > 0));
        } finally {
            PrefManager.instance().setRecipientNotifiactionEnabled("Mother", false);
        }
    }


    /** The page of that class the screen shows, as the system restored it. */
    private static Fragment restored(StickersMainActivity hub, Class<? extends Fragment> page) {
        for (Fragment fragment : hub.getSupportFragmentManager().getFragments()) {
            // Only an instance whose view exists counts, since a restored page that is not shown
            // has no view.
            if (page.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The items of the first list (pictures, cards) on the page. */
    private static int itemCount(View view) {
        // A depth-first search. A list with an adapter returns its count even when that count is
        // 0; the parent then moves on to its next child. A page with no list gives 0.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            return ((AdapterView<?>) view).getAdapter().getCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int count = itemCount(((ViewGroup) view).getChildAt(i));
                if (count > 0) {
                    return count;
                }
            }
        }
        return 0;
    }
}
