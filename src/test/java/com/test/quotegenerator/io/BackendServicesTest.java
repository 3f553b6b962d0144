/*
 * Exercises three round trips between the app and the server. PickTextActivity filters an
 * intention's texts by the stored gender, NotificationActivity lists a message the messaging
 * service sent to this user, and DataManager records a survey vote and reports its percentage.
 * Each test first reads the server's data directly through ApiClient, so the expectations come
 * from the same data the screens get. texts and collect gather every TextView with a given id
 * across the window's view tree, which is how the shown lists are read back.
 */
package com.test.quotegenerator.io;

import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.messaging.SendMessage;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.NotificationActivity;
import com.test.quotegenerator.ui.activities.pick.PickTextActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

/**
 * The app's content as its own services and screens get it from the backend stand-in: the texts
 * of an intention, a message sent to the user and read back, a survey vote counted.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServicesTest {

    /**
     * Started once and shared by every test in the class, so server-side counts can carry over
     * between tests.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void pickTextShowsTheTextsOfTheIntentionForTheUsersGender() throws Exception {
        String intentionId = "D1A4ED";
        // The intention's complete, unfiltered list, from which the expected screen content is
        // derived.
        List<Quote> all = ApiClient.getInstance().getCoreApiService()
                .getQuotes(AppConfiguration.getAppAreaId(), intentionId).execute().body();
        // Gender 0 is the setting whose texts the loop below keeps, namely every sender except
        // "F".
        PrefManager.instance().setSelectedGender(0);

        Activity screen = Robolectric.buildActivity(PickTextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PickTextActivity.class)
                        .putExtra(PickTextActivity.INTENTION_ID, intentionId)).setup().visible().get();
        // The texts do not appear at once, so the test blocks until at least one is shown.
        waitUntil(() -> !texts(screen, R.id.tv_quote).isEmpty());

        Set<String> expected = new HashSet<>();
        for (Quote quote : all) {
            assertEquals(intentionId, quote.getIntentionId());
            // a man is shown the texts for men and those for anyone, not those for women
            if (!"F".equals(quote.getSender())) {
                expected.add(quote.getContent());
            }
        }
        // Guards that the data really tests the filter: more than one text is kept and at least
        // one is dropped. Otherwise the equality below could pass with no filtering at all.
        assertTrue(expected.size() > 1 && expected.size() < all.size());
        // Compared as sets, so neither order nor repeats on screen matter.
        assertEquals(expected, new HashSet<>(texts(screen, R.id.tv_quote)));
    }

    @Test
    public void aMessageSentToTheUserShowsInTheirNotifications() throws Exception {
        // This stored id is the same string as the recipient id of the message sent below.
        PrefManager.instance().setFacebookId("fb-reader");
        Quote quote = ApiClient.getInstance().getCoreApiService()
                .getQuotes(AppConfiguration.getAppAreaId(), "5CDCF2").execute().body().get(0);
        // The message carries only the quote's text id, yet the screen is expected to show the
        // quote's content.
        assertTrue(ApiClient.getInstance().getMessagingService().sendMessage(new SendMessage(
                new SendMessage.Recipient(AppConfiguration.getDeviceId(), "fb-reader"),
                new SendMessage.Message("game", quote.getTextId(), "love-2.png"))).execute().isSuccessful());

        Activity screen = Robolectric.buildActivity(NotificationActivity.class).setup().visible().get();
        waitUntil(() -> !texts(screen, R.id.tv_description).isEmpty());

        // Exactly one description row: only this message is expected for this reader.
        assertEquals(1, texts(screen, R.id.tv_description).size());
        assertEquals(quote.getContent(), texts(screen, R.id.tv_description).get(0));
        // Once the screen has loaded, a last-incoming-message time has been stored.
        assertNotNull(PrefManager.instance().getLastIncomingMessageTime());
    }

    @Test
    public void aSurveyVoteIsCountedInTheResult() throws Exception {
        // One survey question read from its sequence file; its first two commands are the answers
        // compared below.
        BotSequence question = ApiClient.getInstance().configService
                .getBotSequence("data/bot/sequences/survey/sq1.json").execute().body();
        BotSequence first = question.getCommands().get(0);
        BotSequence second = question.getCommands().get(1);
        // Counters are named survey-<question id>-<answer id>. Reading both before voting keeps
        // the expectations correct whatever earlier runs counted.
        int firstVotes = votes("survey-" + question.getId() + "-" + first.getId());
        int secondVotes = votes("survey-" + question.getId() + "-" + second.getId());

        // One-element arrays let the lambdas hand back their results; null means nothing has been
        // delivered yet.
        Boolean[] voted = new Boolean[1];
        DataManager.vote(question, second).subscribe(ok -> voted[0] = ok);
        waitUntil(() -> voted[0] != null);
        assertTrue(voted[0]);
        assertEquals(secondVotes + 1, votes("survey-" + question.getId() + "-" + second.getId()));

        ChatMessage.VoteMessage[] result = new ChatMessage.VoteMessage[1];
        DataManager.getSurveyResult(question, second).subscribe(message -> result[0] = message);
        waitUntil(() -> result[0] != null);
        // The percent is the chosen answer's share of both answers' votes, truncated by the int
        // cast. With 3 and 1 votes before, the vote makes 2 of 5, so 2 * 100 / 5 = 40.
        assertEquals((int) ((secondVotes + 1) * 100f / (firstVotes + secondVotes + 1)),
                (int) result[0].getPercent());
    }

    /**
     * Reads a counter's current value straight from the voting service, bypassing DataManager.
     */
    private static int votes(String counter) throws Exception {
        return ApiClient.getInstance().votingService.getVotes(counter).execute().body().getValue();
    }

    private static List<String> texts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, texts);
        return texts;
    }

    /**
     * Pre-order walk: a matching view is added before its children are visited, so the texts come
     * out in layout order.
     */
    private static void collect(View view, int id, List<String> texts) {
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }
}
