package com.test.quotegenerator.chatbot;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static com.test.quotegenerator.support.FlowSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.requests.UserInfo;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The survey bot's tab of the main screen: its question comes from the server, an answer is
 * voted on and answered with the share of voters who chose alike, and a link opens a hub tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatbotFragmentTest {

    /**
     * Each test class starts the backend before any test, because every screen under test loads
     * its content from it.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void surveyTabAsksTheServersQuestionAndTellsTheVote() throws Exception {
        // As when the app's process starts, no restart of the hub is pending (AppConfiguration's
        // statics outlive the Application of an earlier test in this JVM).
        AppConfiguration.isRestartMainActivity();
        // The server keeps what this device played for the whole run: the survey starts over, as
        // the app has it once every question was played.
        assertTrue(ApiClient.getInstance().getBotService()
                .clearBotHistory(new UserInfo(AppConfiguration.getSurveyBotName())).execute().isSuccessful());
        // a recipient's tab comes before the later tabs
        PrefManager.instance().setRecipientNotifiactionEnabled("Mother", true);
        // setup() runs the activity through create, start and resume, so the hub's views exist
        // before the button is clicked.
        StickersMainActivity activity = Robolectric.buildActivity(StickersMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.btn_ask_huggy).performClick();

        // The question comes from the server, so the text is waited for rather than looked up
        // once.
        assertNotNull(waitFor(() -> findText(root, "Do you send good night messages?")));
        waitFor(() -> findText(root, "Yes, every night")).performClick();

        // Only the phrase is checked, not the share: the server's vote counts carry over from
        // earlier votes in the run.
        assertNotNull(waitFor(() -> findText(root, "answered like you")));

        // the next question's link to a hub tab opens that tab
        click(waitFor(() -> findText(root, "Vote for the stickers of the day")));
        ViewPager tabs = activity.findViewById(R.id.vp_items);
        // The cast reaches getTabName; the current item is the tab the link selected.
        assertEquals("Vote", ((StickersMainPagerAdapter) tabs.getAdapter()).getTabName(tabs.getCurrentItem()));
        // Undoes the setting made above, so whatever runs next sees the tab order without the
        // recipient's tab.
        PrefManager.instance().setRecipientNotifiactionEnabled("Mother", false);
    }
}
