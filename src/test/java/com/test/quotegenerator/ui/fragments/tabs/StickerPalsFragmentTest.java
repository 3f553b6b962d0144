/*
 * Robolectric tests that open StickersMainActivity, select its sticker pals tab and check which
 * pals it lists, the profile gate a tapped pal starts, and the list after the filter screen
 * applies the same-country switch. One backend server runs for the whole class. Before each test
 * the shared PrefManager singleton is reset to gender and relationship 0, with every filter off
 * and at least two shares counted, and developer mode is turned on. After each test developer mode
 * is turned off again.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static com.test.quotegenerator.support.FlowSupport.clickItem;
import static com.test.quotegenerator.support.FlowSupport.idle;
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

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.stickers.StickerPalsFilterActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.activities.stickers.UnlockUserProfileActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

/**
 * The hub's sticker pals tab in test mode, for a single man who has shared stickers: the single
 * pals the stand-in suggests, a pal's profile gate, and the filter screen changing the list.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerPalsFragmentTest {

    @BeforeClass
    public static void startServer() {
        // Static and run once per class, before any activity is built, rather than once per test.
        BackendServer.start();
    }

    @Before
    public void singleManWhoShared() {
        PrefManager prefs = PrefManager.instance();
        prefs.setSelectedGender(0);
        prefs.setSelectedRelationship(0);
        // All filters start off. The country test relies on this, because its single click on the
        // switch must turn the country filter on rather than off.
        prefs.setFilterCountry(false);
        prefs.setFilterMan(false);
        prefs.setFilterWoman(false);
        // Raises the share count to at least 2, the number the lock check below expects. From 0
        // this increments twice; if the count is already 2 or more, nothing changes.
        while (prefs.getCountShared() < 2) {
            prefs.increaseCountShared();
        }
        // PrefManager is a singleton shared across tests, so this is undone in the @After method
        // to keep the mode from leaking into later tests.
        turnOnDeveloperMode();
    }

    @After
    public void endDeveloperMode() {
        turnOffDeveloperMode();
    }

    @Test
    public void aPalOpensTheGateToTheirProfile() throws Exception {
        // setup() runs create, start and resume, and visible() attaches the window so the views
        // can be found and clicked.
        StickersMainActivity hub = Robolectric.buildActivity(StickersMainActivity.class).setup().visible().get();
        View pals = palsTab(hub);
        // waitFor repeats the lookup until the list has loaded Alice. The click records the start
        // of the profile gate, which is read back further down.
        clickItem(waitFor(() -> findText(pals, "Alice")));
        // having shared twice, the user sees the pals, not the lock
        assertEquals(View.GONE, ((View) findText(pals, hub.getString(R.string.sticker_pals_locked)).getParent()).getVisibility());
        // single pals only: Bruno is not
        assertNull(findText(pals, "Bruno"));
        assertNotNull(findText(pals, "Chloe"));

        // Robolectric only records the intent started by the click on Alice; the gate activity
        // itself is not run.
        Intent gate = shadowOf(hub).getNextStartedActivity();
        assertEquals(UnlockUserProfileActivity.class.getName(), gate.getComponent().getClassName());
        // The user and device ids are carried as extras, and they must match Alice's entry in the
        // server's data.
        assertEquals("fb1001", gate.getStringExtra(UnlockUserProfileActivity.USER_ID));
        assertEquals("dev-alice", gate.getStringExtra(UnlockUserProfileActivity.DEVICE_ID));
    }

    @Test
    public void theSameCountryFilterKeepsOnlyPalsOfTheUsersCountry() throws Exception {
        StickersMainActivity hub = Robolectric.buildActivity(StickersMainActivity.class).setup().visible().get();
        View pals = palsTab(hub);
        // Waiting for Chloe to appear first matters: without it, the later wait for Chloe to
        // vanish could pass before the list ever loaded.
        assertNotNull(waitFor(() -> findText(pals, "Chloe")));

        pals.findViewById(R.id.btn_filter).performClick();
        // The filter screen is opened for a result, so the hub's start is read with
        // getNextStartedActivityForResult. The same intent then builds the filter activity.
        ShadowActivity.IntentForResult filterIntent = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(StickerPalsFilterActivity.class.getName(), filterIntent.intent.getComponent().getClassName());
        Activity filter = Robolectric.buildActivity(StickerPalsFilterActivity.class, filterIntent.intent).setup().visible().get();
        // The switch label names the user's country, FR.
        assertNotNull(findText(filter.getWindow().getDecorView(), "Only people from FR"));
        filter.findViewById(R.id.switch_country).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        // Apply sets a result and finishes, but Robolectric does not hand that result back on its
        // own.
        assertTrue(filter.isFinishing());
        // receiveResult matches the intent to the request code the hub recorded and calls the
        // hub's onActivityResult with the filter's result code and no data.
        shadowOf(hub).receiveResult(filterIntent.intent, shadowOf(filter).getResultCode(), null);

        // Chloe and David live in the US
        assertTrue(waitUntil(() -> findText(pals, "Chloe") == null));
        assertNotNull(findText(pals, "Alice"));
        assertNull(findText(pals, "David"));
    }

    /** Selects the sticker pals tab; its page. */
    private static View palsTab(StickersMainActivity hub) throws Exception {
        // Drains the main looper so the tabs and pager exist before they are looked up.
        idle();
        TabLayout tabs = hub.findViewById(R.id.tabs);
        ViewPager pager = hub.findViewById(R.id.vp_items);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The tab is matched by its label rather than by position, so the code still finds it
            // if tabs are reordered.
            if (hub.getString(R.string.stickers_pals).equals(tabs.getTabAt(i).getText().toString())) {
                tabs.getTabAt(i).select();
                idle();
                // A final copy of the loop index, which the lambda needs.
                int page = i;
                // The fragment's view can be null until it is created, so waitFor retries until
                // the page has a view.
                return waitFor(() -> ((StickersMainPagerAdapter) pager.getAdapter()).getItem(page).getView());
            }
        }
        // Reached only when no tab carries the sticker pals label.
        throw new AssertionError("no sticker pals tab");
    }
}
