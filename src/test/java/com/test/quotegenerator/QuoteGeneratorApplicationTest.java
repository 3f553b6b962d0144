/*
 * Checks, with the backend server started once for the class, what the Application's start leaves
 * behind. The bundled assets must be parsed into AppConfiguration and the launch counted once.
 * After a remote configuration load, the experiment, the user's country and the picture and banner
 * URLs must come from the server, recognised by its address as a prefix.
 */
package com.test.quotegenerator;

import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AmazonModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import backend.BackendServer;

/**
 * The Application's start with the backend stand-in running: the assets are parsed into
 * AppConfiguration, the launch is counted, and the banners, the experiment and the remote
 * configuration come back from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteGeneratorApplicationTest {

    /**
     * The base address BackendServer.start returns; URLs from the server are told apart by
     * starting with it.
     */
    private static String server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
    }

    @Test
    public void onCreateLoadsAssetsAndTheServersAnswers() throws Exception {
        // Robolectric builds the manifest's Application and runs its onCreate before the test, so
        // the singleton is already set.
        QuoteGeneratorApplication application = (QuoteGeneratorApplication) RuntimeEnvironment.getApplication();
        assertEquals(application, QuoteGeneratorApplication.getInstance());

        // the bundled assets
        assertEquals(4, AppConfiguration.getRecipientsList().size());
        assertEquals(4, AppConfiguration.getStartQuestions().size());
        assertTrue(AppConfiguration.getImagePreviews().get(0).getPictures().size() >= 4);
        assertEquals("data/common/giphycontent/love.json", AppConfiguration.getCategoryGifPath("gif_theme_love"));
        assertEquals(3, AppConfiguration.getChatbotMenu().getCommands().size());
        assertNotNull(AppConfiguration.getDefaultCommands().getCommands());
        assertFalse(AppConfiguration.getOnBoardingSequences().isEmpty());
        assertNotNull(AppConfiguration.getTestSequence().getSteps());
        assertNotNull(AppConfiguration.getBotInfo());
        assertNotNull(AppConfiguration.getMbtiProfiles());
        assertNotNull(AppConfiguration.getIntentionSmiles());
        assertNotNull(AppConfiguration.getSurveyBotStrings());
        // Exactly one launch is counted by this start.
        assertEquals(1, PrefManager.instance().getCounter(AppConfiguration.APP_LAUNCH));

        // what the server answers
        boolean[] remoteConfigLoaded = new boolean[1];
        // The answer arrives later, so the flag is read only after waitUntil has run the main
        // looper.
        DataManager.loadRemoteConfiguration(application).subscribe(loaded -> remoteConfigLoaded[0] = loaded);
        // Waits for every value from the server at once, for up to ten seconds; the result is not
        // checked here, so the asserts below show which value did not arrive.
        waitUntil(() -> remoteConfigLoaded[0] && PrefManager.instance().getExperimentId() != null
                && PrefManager.instance().getUserCountry() != null
                && AppConfiguration.getPictureBaseUrl().startsWith(server)
                && AppConfiguration.getAmazonBanner().getImage().startsWith(server));

        assertTrue(remoteConfigLoaded[0]);
        assertNotNull(PrefManager.instance().getUserCountry());
        assertNotNull(PrefManager.instance().getExperimentId());
        // Rules out the value "Error" as well as null.
        assertNotEquals("Error", PrefManager.instance().getExperimentId());
        assertTrue(AppConfiguration.getPictureBaseUrl().startsWith(server));
        // the server's banners replace the bundled ones, whose pictures are elsewhere
        for (int i = 0; i < 5; i++) {
            AmazonModel banner = AppConfiguration.getAmazonBanner();
            assertTrue(banner.getImage(), banner.getImage().startsWith(server));
        }
        assertFalse(AppConfiguration.getAppPromos(application).isEmpty());
    }
}
