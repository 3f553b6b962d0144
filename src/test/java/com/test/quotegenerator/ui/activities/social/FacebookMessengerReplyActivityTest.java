/*
 * Builds the Intent that a Messenger reply carries, with the thread data as a Bundle under extras
 * inside al_applink_data. The test checks that the reply screen finishes with RESULT_OK and a
 * result holding the thread token, the shared file URI and the metadata. AppConfiguration's pick
 * mode is checked to be off at the end of both tests: after a finished reply, and after a start
 * without a pick.
 */
package com.test.quotegenerator.ui.activities.social;

import static com.test.quotegenerator.ScreenSupport.waitFor;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.messenger.MessengerUtils;
import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.utils.PostCardRenderer;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

/**
 * The reply from Messenger: Messenger picks a sticker from the app for a conversation, the app
 * shows pages of pictures, beginning with those of the intention of the sticker received, and the
 * chosen one goes back to that conversation. Started otherwise, the app's hub opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookMessengerReplyActivityTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before the tests, because the reply screen loads its picture pages through
        // this backend.
        BackendServer.start();
    }

    @Test
    public void chosenPictureGoesBackToTheConversation() throws Exception {
        // as Messenger starts a reply: the thread's data in the app link extras
        Bundle thread = new Bundle();
        // The thread token must come back unchanged in the result Intent.
        thread.putString(MessengerUtils.EXTRA_THREAD_TOKEN_KEY, "thread-7");
        // The metadata names the intention of the received sticker, and this picks the first tab
        // asserted below.
        thread.putString(MessengerUtils.EXTRA_METADATA,
                "{\"intentionId\":\"5CDCF2\",\"imageName\":\"love-1.png\",\"prototypeId\":\"p31\"}");
        thread.putString(MessengerUtils.EXTRA_PARTICIPANTS, "fb-friend,fb-me");
        thread.putBoolean(MessengerUtils.EXTRA_IS_REPLY, true);
        Bundle appLink = new Bundle();
        appLink.putBundle("extras", thread);
        // ACTION_PICK together with the thread category is what the first test starts with; the
        // second test starts with neither.
        Intent pick = new Intent(Intent.ACTION_PICK)
                .setClass(RuntimeEnvironment.getApplication(), FacebookMessengerReplyActivity.class)
                .addCategory(MessengerUtils.ORCA_THREAD_CATEGORY_20150314)
                .putExtra("al_applink_data", appLink);
        FacebookMessengerReplyActivity reply = Robolectric.buildActivity(FacebookMessengerReplyActivity.class, pick)
                .setup().visible().get();

        TabLayout tabs = reply.findViewById(R.id.tabs);
        // Tabs are added only after the screen loads, so the count is polled before any tab is
        // read.
        assertTrue(waitUntil(() -> tabs.getTabCount() > 0));
        // the received sticker's intention first, then the fixed pages, favorites and suggestions
        assertEquals("I love you", tabs.getTabAt(0).getText().toString());
        // The total is asserted exactly, so a page added or dropped fails here.
        assertEquals(9, tabs.getTabCount());
        ViewPager pages = reply.findViewById(R.id.vp_items);
        // The first page's view is searched inside the wait, because its list fills after the tabs
        // appear.
        View first = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
        RecyclerView pictures = waitFor(() -> {
            RecyclerView list = first.findViewById(R.id.recycler_menu_items);
            return list.getChildCount() > 0 ? list : null;
        });
        assertNotNull(pictures);

        // The click goes to the image view inside the row, not to the row.
        pictures.getChildAt(0).findViewById(R.id.iv_image).performClick();
        // 600 ms of looper time lets the delayed handling of the choice run, and waitUntil then
        // covers a close that comes later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(waitUntil(reply::isFinishing));
        // RESULT_OK is what marks the reply as sent back to the conversation.
        assertEquals(Activity.RESULT_OK, shadowOf(reply).getResultCode());
        Intent result = shadowOf(reply).getResultIntent();
        assertEquals("thread-7", result.getStringExtra(MessengerUtils.EXTRA_THREAD_TOKEN_KEY));
        // The result's data is compared by value with the URI of the share file that
        // PostCardRenderer exposes.
        assertEquals(PostCardRenderer.getShareFileUri(), result.getData());
        // Only the prefix of the image name is checked, because which picture of that set comes
        // first is not pinned.
        assertTrue(new JSONObject(result.getStringExtra(MessengerUtils.EXTRA_METADATA))
                .getString("imageName").startsWith("love-"));
        // the reply is over: the app shares as usual again
        assertFalse(AppConfiguration.isPickMode());
    }

    @Test
    public void startedWithoutAPickTheHubOpens() {
        // Built without an Intent, so the screen gets no pick action and no app link data.
        FacebookMessengerReplyActivity reply = Robolectric.buildActivity(FacebookMessengerReplyActivity.class)
                .setup().get();
        // The screen finishes during setup and has already started the hub.
        assertTrue(reply.isFinishing());
        assertEquals(StickersMainActivity.class.getName(),
                shadowOf(reply).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppConfiguration.isPickMode());
    }
}
