/*
 * Drives the stickers game's screens under Robolectric against the backend server. Registration is
 * tried without a login, a suggested user is picked in developer mode and sent a chosen picture
 * and text, a picture alone is sent through the preview, a profile without a gender is opened, and
 * the leaderboard's first page is read. The tests follow the intents each screen starts from one
 * activity to the next, and since answers arrive through the main looper, checks go through
 * waitFor and waitUntil. Developer mode is switched off after every test.
 */
package com.test.quotegenerator.battlestickers;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.model.messaging.IncomingMessage;
import com.test.quotegenerator.ui.activities.pick.PickImageActivity;
import com.test.quotegenerator.ui.activities.pick.PickIntentionActivity;
import com.test.quotegenerator.ui.activities.social.ProfileActivity;
import com.test.quotegenerator.ui.activities.social.SendMessagePreviewActivity;
import com.test.quotegenerator.ui.dialog.LoginFacebookDialog;
import com.test.quotegenerator.utils.Utils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/**
 * The love stickers game as test mode offers it: registration (which needs a Facebook login the
 * app has not here), the suggested users, a profile, a sticker and a text sent to that user, and
 * the leaderboard.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleStickersTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @After
    public void endDeveloperMode() {
        // Runs even after a failed test, so developer mode turned on in one test never carries
        // into the next.
        turnOffDeveloperMode();
    }

    @Test
    public void registeringWithoutAFacebookLoginStopsAtTheLoginDialog() {
        turnOnDeveloperMode();
        ActivityController<GameRegistrationActivity> screen = Robolectric.buildActivity(GameRegistrationActivity.class).setup();
        screen.get().findViewById(R.id.btn_register).performClick();
        idle();
        // the screen turned while the login dialog shows
        screen.recreate();
        GameRegistrationActivity registration = screen.get();
        LoginFacebookDialog login = (LoginFacebookDialog) registration.getSupportFragmentManager()
                .findFragmentByTag(LoginFacebookDialog.class.getSimpleName());
        assertNotNull(login);
        assertTrue(login.getDialog().isShowing());

        // findText matches by containment, so the button's text only needs to include the cancel
        // string.
        findText(login.getView(), registration.getString(R.string.cancel)).performClick();
        idle();
        // cancelled, the user stays on the registration screen
        assertFalse(login.isAdded());
        // No screen started and the activity not finishing: after cancelling, the user has gone
        // nowhere.
        assertNull(shadowOf(registration).getNextStartedActivity());
        assertFalse(registration.isFinishing());
    }

    @Test
    public void aSuggestedUserIsSentAStickerWithAText() throws Exception {
        // Turned on before any screen starts, so the profile offers its send button, checked
        // below.
        turnOnDeveloperMode();
        // as registration starts it in the male flow
        UserListActivity users = Robolectric.buildActivity(UserListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)
                        .putExtra(UserListActivity.IS_FEMALE_FLOW, false)).setup().visible().get();
        // The list fills from the server, so the name is waited for before it is tapped.
        clickItem(waitFor(() -> findText(users.getWindow().getDecorView(), "Bruno")));
        ProfileActivity profile = start(users, ProfileActivity.class);
        View profileRoot = profile.getWindow().getDecorView();
        assertNotNull(waitFor(() -> findText(profileRoot, "Bruno")));
        // his self-description (prototype p51)
        assertNotNull(waitFor(() -> findText(profileRoot, "Hi! I love cats")));
        // and his answers
        assertNotNull(waitFor(() -> findText(profileRoot, "Adventurer (ESTP)")));

        // Looked up by the string resource's text inside the profile screen.
        View send = findText(profileRoot, profile.getString(R.string.send_a_message));
        // offered in test mode only
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        // Both pickers are looked up among the activities the profile started.
        Activity intentions = start(profile, PickIntentionActivity.class);
        clickItem(waitFor(() -> findText(intentions.getWindow().getDecorView(), "Say hello")));
        Activity images = start(profile, PickImageActivity.class);
        RecyclerView grid = images.findViewById(R.id.recycler_menu_items);
        // The grid fills asynchronously; its first child is tapped once any exists.
        assertTrue(waitUntil(() -> grid.getChildCount() > 0));
        clickItem(grid.getChildAt(0));
        SendLoveStickerActivity sticker = start(profile, SendLoveStickerActivity.class);
        // The id of the user picked from the list and the chosen picture travel to the sticker
        // screen as intent extras.
        assertEquals("fb1002", sticker.getIntent().getStringExtra(SendLoveStickerActivity.USER_ID));
        // Only the file name is kept, since the sent message records a name, not a URL.
        String picture = Utils.getFilenameFromUri(sticker.getIntent().getStringExtra(SendLoveStickerActivity.IMAGE_URL));

        clickItem(waitFor(() -> findText(sticker.getWindow().getDecorView(), "Have a wonderful day!")));
        IncomingMessage.Message sent = sendToBruno(start(sticker, SendMessagePreviewActivity.class));
        assertEquals("Have a wonderful day!", sent.getContent());
        assertEquals(picture, sent.getImageName());
    }

    @Test
    public void aStickerWithoutATextGoesAsThePictureAloneToAUserWhoseProfileCameBack() throws Exception {
        // no profile for that user: a tap sends nothing
        SendMessagePreviewActivity unknown = preview("fb-unknown");
        unknown.findViewById(R.id.btn_send).performClick();
        idle();
        // No dialog of any kind shows for a user whose profile does not come back.
        assertNull(ShadowDialog.getLatestDialog());

        // The same picture to fb1002 arrives with no content and with the file name of the URL
        // preview built.
        IncomingMessage.Message sent = sendToBruno(preview("fb1002"));
        assertNull(sent.getContent());
        assertEquals("cat-1.png", sent.getImageName());
    }

    @Test
    public void aProfileWithoutAGenderShowsItsDescription() throws Exception {
        // Started directly with a user id, without going through the list.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                        .putExtra(ProfileActivity.USER_ID, "fb1005")).setup().visible().get();
        View profileRoot = profile.getWindow().getDecorView();
        assertNotNull(waitFor(() -> findText(profileRoot, "Sam")));
        assertNotNull(waitFor(() -> findText(profileRoot, "Hi! I love cats")));
    }

    @Test
    public void leaderboardRanksTheWomen() throws Exception {
        UserListActivity users = Robolectric.buildActivity(UserListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class)).setup().visible().get();
        // The leaderboard entry is looked for inside the toolbar only.
        View leaderboard = waitFor(() -> findText(users.findViewById(R.id.toolbar), users.getString(R.string.leaderboard)));
        leaderboard.performClick();
        Activity board = start(users, LeaderBoardActivity.class);
        TabLayout tabs = board.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        // The pager's first attached child is the first page; only that page is checked.
        View page = ((ViewPager) board.findViewById(R.id.vp_items)).getChildAt(0);
        assertNotNull(waitFor(() -> findText(page, "Alice")));
        assertNotNull(findText(page, "Chloe"));
        // Checks both ways: two names present and one absent.
        assertNull(findText(page, "Bruno"));
    }

    /** Sends from the preview once Bruno's profile shows; the message he then has last. */
    private static IncomingMessage.Message sendToBruno(SendMessagePreviewActivity preview) throws Exception {
        // Sending needs the recipient's profile loaded, so his name is waited for first.
        assertNotNull(waitFor(() -> findText(preview.getWindow().getDecorView(), "Bruno")));
        preview.findViewById(R.id.btn_send).performClick();
        // The send finishes asynchronously; once any activity has started, nextStarted passes over
        // the others to the thank-you screen.
        assertTrue(waitUntil(() -> shadowOf(preview).peekNextStartedActivity() != null));
        assertNotNull(nextStarted(preview, ThankYouActivity.class));
        // Reads the recipient's messages straight from the server with a synchronous call, and
        // takes the last one as the message just sent.
        List<IncomingMessage> received = ApiClient.getInstance().getMessagingService()
                .getIncomingMessages("fb1002").execute().body();
        return received.get(received.size() - 1).getMessage();
    }

    /** The preview of a picture for that user, started with no text. */
    private static SendMessagePreviewActivity preview(String userId) {
        // The image URL is built on the server's base address, so the file name cat-1.png is what
        // a sent message records.
        return Robolectric.buildActivity(SendMessagePreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendMessagePreviewActivity.class)
                        .putExtra(SendMessagePreviewActivity.USER_ID, userId)
                        .putExtra(SendMessagePreviewActivity.IMAGE_URL, BackendServer.start() + "pictures.example/canonical/cat-1.png"))
                .setup().visible().get();
    }
}
