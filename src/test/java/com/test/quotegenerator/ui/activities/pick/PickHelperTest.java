/*
 * Checks that a pick made on a pick screen reaches the screen that asked for it. Robolectric does
 * not launch activities by itself, so each test clicks a trigger on the asking screen and reads
 * the Intent it started from the shadow. The test then builds the pick screen from that Intent by
 * hand and clicks a row there. The asking screen's reaction is read back from its queue of started
 * Intents, from PrefManager or from its views. clickRow and idleFor move the main looper's clock
 * forward, so work posted with a delay runs before the assertions.
 */
package com.test.quotegenerator.ui.activities.pick;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.test.quotegenerator.R;
import com.test.quotegenerator.battlestickers.SendLoveStickerActivity;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.social.ProfileActivity;
import com.test.quotegenerator.ui.activities.stickers.UnlockUserProfileActivity;
import com.test.quotegenerator.ui.fragments.tabs.PickRecipientsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

import backend.BackendServer;

/**
 * A pick crosses from the pick screen back to the screen that asked for it, as PickHelper joins
 * them: the screen starts the pick screen, the user picks there, the asking screen goes on with
 * the pick. A pick screen left without a pick hands nothing back.
 */
@RunWith(RobolectricTestRunner.class)
public class PickHelperTest {

    /**
     * Runs once before any test of the class; the screens here load their rows through this
     * backend.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void pickedTextReachesTheScreenThatAskedForIt() throws Exception {
        UnlockUserProfileActivity unlock = startUnlockScreen();
        unlock.findViewById(R.id.btn_presentation).performClick();
        // getNextStartedActivity takes the oldest queued Intent off the queue, so each call
        // consumes one, and a later call sees only what was started after it.
        Intent pickIntent = shadowOf(unlock).getNextStartedActivity();
        assertEquals(PickTextActivity.class.getName(), pickIntent.getComponent().getClassName());
        // The unlock screen hands the text picker this fixed intention id, and the test pins that
        // exact value.
        assertEquals("D1A4ED", pickIntent.getStringExtra(PickTextActivity.INTENTION_ID));

        // setup() runs create, start, postCreate, resume and visible, so the pick screen is fully
        // on screen before its rows are searched.
        PickTextActivity pick = Robolectric.buildActivity(PickTextActivity.class, pickIntent).setup().get();
        // The lookup is wrapped in waitFor because the rows appear only after the screen's load;
        // clickRow then climbs from the text to the row that takes the click.
        clickRow(waitFor(() -> findText(pick.getWindow().getDecorView(), "Hey, I am new here")));

        // The pick ends the pick screen, and the checks below show that the result reached the
        // unlock screen without the test resuming that screen.
        assertTrue(pick.isFinishing());
        // The description is the picked text's prototype; the gate then opens the profile.
        assertEquals("p53", PrefManager.instance().getUserDescription());
        // The next Intent queued on the unlock screen is the profile, because the earlier call
        // already took the pick screen's Intent off the queue.
        Intent profile = shadowOf(unlock).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile opens for u1, the same user id that startUnlockScreen gave the unlock
        // screen.
        assertEquals("u1", profile.getStringExtra(ProfileActivity.USER_ID));
        // The unlock screen closes once it has handed over, unlike in the cancelled pick of the
        // next test, where it stays open.
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void pickScreenClosedByTheUpArrowHandsNothingBack() throws Exception {
        UnlockUserProfileActivity unlock = startUnlockScreen();
        unlock.findViewById(R.id.btn_presentation).performClick();
        Intent pickIntent = shadowOf(unlock).getNextStartedActivity();
        PickTextActivity pick = Robolectric.buildActivity(PickTextActivity.class, pickIntent).setup().get();
        assertNotNull(waitFor(() -> findText(pick.getWindow().getDecorView(), "Hey, I am new here")));

        // The home item is sent straight to the menu handler, the path by which the up arrow
        // reaches an activity, so no toolbar view has to be clicked.
        pick.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // A second of looper time passes so that work posted after the close runs before the
        // checks.
        idleFor(1000);

        assertTrue(pick.isFinishing());
        // The description is still null: leaving without a pick stored nothing.
        assertNull(PrefManager.instance().getUserDescription());
        // An empty queue means the unlock screen started nothing in reply.
        assertNull(shadowOf(unlock).getNextStartedActivity());
        assertFalse(unlock.isFinishing());

        // A later pick still reaches the screen, once.
        unlock.findViewById(R.id.btn_presentation).performClick();
        // A new pick screen is built from the new Intent, because the first one is finishing and
        // is not reused.
        PickTextActivity again = Robolectric.buildActivity(PickTextActivity.class,
                shadowOf(unlock).getNextStartedActivity()).setup().get();
        clickRow(waitFor(() -> findText(again.getWindow().getDecorView(), "Hi! I love cats")));
        // The second pick stores its own prototype, p51, in place of an earlier value.
        assertEquals("p51", PrefManager.instance().getUserDescription());
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());
        // The queue is empty after the profile Intent, so this pick caused a single start even
        // after the cancelled one.
        assertNull(shadowOf(unlock).getNextStartedActivity());
    }

    @Test
    public void pickedIntentionReloadsTheTextsOfTheAskingScreen() throws Exception {
        // The sticker screen is started with an intention id and a user id, and the first wait
        // shows that this intention's texts load.
        SendLoveStickerActivity sticker = Robolectric.buildActivity(SendLoveStickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendLoveStickerActivity.class)
                        .putExtra(SendLoveStickerActivity.INTENTION_ID, "016E91")
                        .putExtra(SendLoveStickerActivity.USER_ID, "u1")).setup().get();
        View stickerRoot = sticker.getWindow().getDecorView();
        assertNotNull(waitFor(() -> findText(stickerRoot, "I think of you all day long.")));

        // The button is found by the text of its string resource rather than by a view id.
        findText(stickerRoot, sticker.getString(R.string.other_kind_of_message)).performClick();
        Intent pickIntent = shadowOf(sticker).getNextStartedActivity();
        assertEquals(PickIntentionActivity.class.getName(), pickIntent.getComponent().getClassName());
        // The current intention goes to the picker as the preselected one.
        assertEquals("016E91", pickIntent.getStringExtra(PickIntentionActivity.PRESELECTED_INTENTION_ID));

        PickIntentionActivity pick = Robolectric.buildActivity(PickIntentionActivity.class, pickIntent).setup().get();
        clickRow(waitFor(() -> findText(pick.getWindow().getDecorView(), "I miss you")));

        assertTrue(pick.isFinishing());
        // The texts of the picked intention replace those of the first one.
        assertNotNull(waitFor(() -> findText(stickerRoot, "I miss you so much")));
        // The lookup is read once, without waiting: the new texts have already arrived, and the
        // old one must be gone by then.
        assertNull(findText(stickerRoot, "I think of you all day long."));
    }

    @Test
    public void intentionPickerListsOnlyTheIntentionsOfTheRecipientsRelation() throws Exception {
        // A bare FragmentActivity hosts the fragment, so the Intent captured next is whatever the
        // fragment started through its host.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before the row lookup.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PickRecipientsFragment()).commitNow();
        clickRow(waitFor(() -> findText(host.getWindow().getDecorView(), "A friend")));

        Intent pickIntent = shadowOf(host).getNextStartedActivity();
        PickIntentionActivity pick = Robolectric.buildActivity(PickIntentionActivity.class, pickIntent).setup().get();
        View pickRoot = pick.getWindow().getDecorView();
        assertNotNull(waitFor(() -> findText(pickRoot, "I miss you")));
        // This row is looked up directly, after the wait on the previous row has seen the list
        // filled.
        assertNotNull(findText(pickRoot, "I think of you"));
        // Meant for a sweetheart or a mother, not for a friend.
        assertNull(findText(pickRoot, "I love you"));
        assertNull(findText(pickRoot, "Good night"));
    }

    /**
     * The unlock screen needs both a user id and a device id; u1 is also the id the profile Intent
     * must carry.
     */
    private static UnlockUserProfileActivity startUnlockScreen() {
        return Robolectric.buildActivity(UnlockUserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnlockUserProfileActivity.class)
                        .putExtra(UnlockUserProfileActivity.USER_ID, "u1")
                        .putExtra(UnlockUserProfileActivity.DEVICE_ID, "d1")).setup().get();
    }

    /** Clicks the list row holding the view, and lets the row's selection animation end. */
    private static void clickRow(View view) {
        // The view must be non-null and must have an ancestor with a click listener; otherwise the
        // climb reaches a parent that is not a View and the cast fails.
        View row = view;
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // One second of looper time lets the row's selection animation and the pick handling that
        // follows it run.
        idleFor(1000);
    }

    private static void idleFor(long millis) {
        // Moves the paused main looper's clock forward and runs each task due by then; idle()
        // alone would leave delayed tasks waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
