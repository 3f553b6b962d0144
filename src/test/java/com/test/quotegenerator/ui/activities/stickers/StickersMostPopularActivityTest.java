/*
 * Checks that the most popular stickers screen shows one tab for each entry of the
 * ordering_popular array, in the same order and with the same label. Selecting each tab must move
 * the pager to that page, and the page's list must fill with stickers from the backend.
 */
package com.test.quotegenerator.ui.activities.stickers;

import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static com.test.quotegenerator.support.FlowSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The most popular stickers screen (opened from the test-mode side menu): one tab per ordering of
 * ordering_popular, each page listing the suggested stickers.
 */
@RunWith(RobolectricTestRunner.class)
public class StickersMostPopularActivityTest {

    /**
     * Starts the backend once, before the activity's first request for stickers.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void eachOrderingTabListsStickers() throws Exception {
        StickersMostPopularActivity popular = Robolectric.buildActivity(StickersMostPopularActivity.class).setup().visible().get();
        idle();
        TabLayout tabs = popular.findViewById(R.id.tabs);
        ViewPager pager = popular.findViewById(R.id.vp_items);
        // The tabs are expected to match this resource array exactly in count, order and text.
        String[] orderings = popular.getResources().getStringArray(R.array.ordering_popular);
        assertEquals(orderings.length, tabs.getTabCount());
        for (int i = 0; i < orderings.length; i++) {
            assertEquals(orderings[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            idle();
            assertEquals(i, pager.getCurrentItem());
            // FragmentPagerAdapter tags each page fragment "android:switcher:<pager
            // id>:<position>", so this finds the page at position i without reaching into the
            // adapter.
            Fragment page = popular.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_items + ":" + i);
            RecyclerView list = page.getView().findViewById(R.id.recycler_menu_items);
            // The ordering's name is the failure message, so an empty page shows which tab failed.
            assertTrue(orderings[i], waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        }
    }
}
