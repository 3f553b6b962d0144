/*
 * Tests the message screens against the backend. Developer mode is turned on by the first test and
 * turned off after every test. Messages are sent through the same ApiClient services the app uses.
 * The hub, the message list, the notification choice and the user search are then built one after
 * another from the Intents that nextStarted reads. rows reads tv_description from each child
 * currently laid out, and searchField walks the view tree depth first to find the action bar's
 * SearchView.
 */
package com.test.quotegenerator.ui.activities.social;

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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.messaging.SendMessage;
import com.test.quotegenerator.ui.activities.NotificationActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.NotificationAdapter;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The test-mode message screens: the user's new messages counted on the hub, listed newest first
 * and unread until the screen was left; the notification choice leading to today's suggestion;
 * the user search leading to a user's profile or messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @After
    public void endDeveloperMode() {
        // Runs after each test, whether it passed or failed, so developer mode does not carry into
        // the next test.
        turnOffDeveloperMode();
    }

    @Test
    public void newMessagesShowOnTheHubNewestFirstAndAreReadOnceTheScreenWasLeft() throws Exception {
        turnOnDeveloperMode();
        // This Facebook id is the reader's; send addresses its messages to the same id.
        PrefManager.instance().setFacebookId("fb-messages-reader");
        // Two messages are sent one after the other, which makes the hub's count 2 below.
        send("t601");
        send("t602");

        ActivityController<StickersMainActivity> hub = Robolectric.buildActivity(StickersMainActivity.class).setup().visible();
        View badge = hub.get().findViewById(R.id.btn_incoming_messages);
        // The badge appears only once the count has arrived, so its visibility is polled.
        assertTrue(waitUntil(() -> badge.getVisibility() == View.VISIBLE));
        assertEquals("2", ((TextView) hub.get().findViewById(R.id.tv_incoming_messages_count)).getText().toString());
        badge.performClick();
        idle();
        // nextStarted takes the Intent the hub started and expects it to open
        // NotificationActivity.
        Intent opened = nextStarted(hub.get(), NotificationActivity.class);
        // Pausing and stopping the hub, as leaving it does, lets it be restarted later.
        hub.pause().stop();

        ActivityController<NotificationActivity> messages = Robolectric.buildActivity(NotificationActivity.class, opened).setup().visible();
        // The lambda returns the rows only when exactly two are laid out, and null until then.
        List<TextView> rows = waitFor(() -> rows(messages.get()).size() == 2 ? rows(messages.get()) : null);
        assertEquals("You make my day better.", rows.get(0).getText().toString());
        assertEquals("Have a wonderful day!", rows.get(1).getText().toString());
        // unread: bold
        for (TextView row : rows) {
            // The mask keeps only the bold bit, so a style that also carries italic still counts
            // as bold.
            assertEquals(Typeface.BOLD, row.getTypeface().getStyle() & Typeface.BOLD);
        }
        // The screen is stopped here, before the rebinding below, and the no-longer-bold check
        // depends on that order.
        messages.pause().stop();

        // a bold row, bound again to its message now read, as a recycled row is, is no longer bold
        RecyclerView list = messages.get().findViewById(R.id.recycler_menu_items);
        ((NotificationAdapter) list.getAdapter()).onBindViewHolder(
                (NotificationAdapter.BindingHolder) list.getChildViewHolder(list.getChildAt(0)), 0);
        // Only the bold bit is tested, through the same mask as above.
        assertEquals(0, rows(messages.get()).get(0).getTypeface().getStyle() & Typeface.BOLD);

        // back on the hub, nothing new since
        hub.restart().resume();
        // Once the hub has been restarted and resumed, the badge must go to GONE because no unread
        // message is left.
        assertTrue(waitUntil(() -> badge.getVisibility() == View.GONE));
        // A second list built without an Intent still shows the same two messages, now all read.
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().visible().get();
        for (TextView row : waitFor(() -> rows(again).size() == 2 ? rows(again) : null)) {
            assertEquals(0, row.getTypeface().getStyle() & Typeface.BOLD);
        }
    }

    @Test
    public void choosingANotificationShowsTodaysSuggestion() throws Exception {
        // The expected text is read from the backend first, as the first daily suggestion for this
        // device, so the test does not fix its wording.
        String suggestion = ApiClient.getInstance().getSuggestionsService()
                .getDailySuggestions(AppConfiguration.getDeviceId()).execute().body().get(0).getContent();
        NotificationMessagesActivity choice = Robolectric.buildActivity(NotificationMessagesActivity.class).setup().get();
        choice.findViewById(R.id.btn_phone_notification).performClick();
        // The phone notification choice finishes the choice screen at once.
        assertTrue(choice.isFinishing());

        // start gives the IncomingNotificationActivity that the choice screen started, set up for
        // use.
        IncomingNotificationActivity incoming = start(choice, IncomingNotificationActivity.class);
        assertNotNull(waitFor(() -> findText(incoming.findViewById(R.id.tv_message), suggestion)));
        incoming.findViewById(R.id.btn_yes).performClick();
        // Answering yes closes the incoming notification screen.
        assertTrue(incoming.isFinishing());
    }

    @Test
    public void aFoundUserShowsTheirProfileOrTheirMessages() throws Exception {
        UserSearchActivity search = Robolectric.buildActivity(UserSearchActivity.class).setup().visible().get();
        idle();
        SearchView field = searchField(search.getWindow().getDecorView());
        // Passing true submits the query, as pressing enter would.
        field.setQuery("Alice", true);
        RecyclerView results = search.findViewById(R.id.recycler_items);
        // the name with the app the user uses
        clickItem(waitFor(() -> findText(results, "Alice : MBTIStickers")));
        // Choosing a result opens a dialog: its positive button leads to the profile, its negative
        // button to the messages.
        AlertDialog action = (AlertDialog) ShadowDialog.getLatestDialog();
        action.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent profile = nextStarted(search, ProfileActivity.class);
        // Both the user id and the device id of the found user reach the profile.
        assertEquals("fb1001", profile.getStringExtra(ProfileActivity.USER_ID));
        assertEquals("dev-alice", profile.getStringExtra(ProfileActivity.DEVICE_ID));

        // The result is found again without a wait, because the list still shows it.
        clickItem(findText(results, "Alice : MBTIStickers"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent messages = nextStarted(search, NotificationActivity.class);
        assertEquals("fb1001", messages.getStringExtra(NotificationActivity.USER_ID));
    }

    /** Sends the user a text, as another user's app does. */
    private static void send(String textId) throws Exception {
        // The recipient names a device id and the reader's Facebook id; if the call fails, the
        // assert stops the test here.
        assertTrue(ApiClient.getInstance().getMessagingService().sendMessage(new SendMessage(
                new SendMessage.Recipient("dev-reader", "fb-messages-reader"),
                new SendMessage.Message("game", textId, "any-1.png"))).execute().isSuccessful());
    }

    /** The search field of the action bar. */
    private static SearchView searchField(View view) {
        // The search is depth first and returns the first SearchView it meets, or null when the
        // tree has none.
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = searchField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<TextView> rows(Activity screen) {
        List<TextView> rows = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.recycler_menu_items);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only the children currently attached to the list are read, not every item of the
            // adapter.
            rows.add(list.getChildAt(i).findViewById(R.id.tv_description));
        }
        return rows;
    }
}
