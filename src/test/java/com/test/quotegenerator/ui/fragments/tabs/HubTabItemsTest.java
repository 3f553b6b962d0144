/*
 * Checks what clicking an item on each of the hub's tabs does. Each test starts a fresh hub with
 * startHub, opens one tab by its label through openTab, and acts on one item. It then checks the
 * intent started, the dialog shown, a PrefManager value, a rendered file, or a vote counter read
 * back from the server through ApiClient. Tests that change a setting other tests also read put it
 * back at the end: the preview flag, or, inside finally, developer mode and Mother's suggestions
 * switch. Lists inside a tab page are found with list, usually wrapped in waitFor because the page
 * fills after the tab opens.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.nextStarted;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static com.test.quotegenerator.support.FlowSupport.click;
import static com.test.quotegenerator.support.FlowSupport.idle;
import static com.test.quotegenerator.support.FlowSupport.selectTab;
import static com.test.quotegenerator.support.FlowSupport.turnOffDeveloperMode;
import static com.test.quotegenerator.support.FlowSupport.turnOnDeveloperMode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.TranslationActivity;
import com.test.quotegenerator.ui.activities.pick.PickIntentionActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivity;
import com.test.quotegenerator.ui.adapters.RecipientsListAdapter;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog;
import com.test.quotegenerator.utils.PostCardRenderer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;

/**
 * What an item of the hub's tabs does: a daily suggestion is shared as the share settings say, a
 * vote is counted, a recipient or a useful message leads to its popular texts, five stars ask for
 * a store rating, a recipient's suggestions switch keeps its choice, a bonus theme opens its unlock
 * choices, the promoted app its store page.
 */
@RunWith(RobolectricTestRunner.class)
public class HubTabItemsTest {

    /**
     * The backend is running before any hub is built.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    /**
     * Native graphics mode draws real pixels, so the rendered postcard can be decoded and examined
     * pixel by pixel.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dailySuggestionIsPreviewedOrSharedAsAPostcard() throws Exception {
        // Turns the preview on, so the first send opens the translation screen.
        PrefManager.instance().setShowPreview(true);
        StickersMainActivity hub = startHub();
        View page = openTab(hub, "Daily suggestions");
        // waitFor retries until the Daily suggestions page holds a RecyclerView.
        RecyclerView list = waitFor(() -> list(page));
        // Waits until the first row is bound with its send button, so clicking it reaches a real
        // item.
        assertTrue(waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.btn_send) != null));
        View first = list.getChildAt(0);
        // The row's text is kept, to compare with the quote passed to the preview.
        String text = ((TextView) first.findViewById(R.id.tv_text)).getText().toString();

        // with the preview on, the sticker opens in the preview
        first.findViewById(R.id.btn_send).performClick();
        idle();
        // The preview screen must receive the quote and the picture URL as extras.
        Intent preview = nextStarted(hub, TranslationActivity.class);
        Quote quote = preview.getParcelableExtra("quote");
        assertEquals(text, quote.getContent());
        String picture = preview.getStringExtra("image_url");
        // The picture must come from the address BackendServer.start() returns.
        assertTrue(picture, picture.startsWith(BackendServer.start()));

        // with the preview off, the send menu; as a postcard, the picture is rendered with the text
        PrefManager.instance().setShowPreview(false);
        // The same row is clicked again, now with the preview off, which opens the send menu.
        first.findViewById(R.id.btn_send).performClick();
        idle();
        DialogFragment menu = (DialogFragment) hub.getSupportFragmentManager()
                .findFragmentByTag(SendChooserDialog.class.getSimpleName());
        // The postcard option renders the picture together with the text into the shared file.
        click(findText(menu.getView(), hub.getString(R.string.share_dialog_as_postcard)));
        // waitFor retries until the chooser intent has been queued on the hub.
        Intent chooser = waitFor(() -> shadowOf(hub).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream sent is PostCardRenderer's shared file URI; the bytes are then read from that
        // file's name in the app's external files folder.
        assertEquals(PostCardRenderer.getShareFileUri(), stream);
        byte[] rendered = Files.readAllBytes(new File(hub.getExternalFilesDir(null), PostCardRenderer.getShareFileName()).toPath());
        Bitmap postcard = BitmapFactory.decodeByteArray(rendered, 0, rendered.length);
        // the picture, 850 px square, with the text below it
        assertEquals(850, postcard.getWidth());
        // A height above 850 means there is a text strip below the square picture.
        assertTrue(postcard.getHeight() > 850);
        // the whole text lies inside the picture's width: its dark pixels are centred in the strip
        int left = 850;
        int right = -1;
        for (int y = 850; y < postcard.getHeight(); y++) {
            for (int x = 0; x < 850; x++) {
                // Only rows below the picture are scanned, and a pixel counts as text when its red
                // channel is below 128.
                if (Color.red(postcard.getPixel(x, y)) < 128) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        // left > 0 keeps the text clear of the left edge, and the left and right margins may
        // differ by at most 15 px. For example, text from x=100 to x=745 gives margins of 100 and
        // 104, a difference of 4, which passes.
        assertTrue(left + ".." + right, left > 0 && Math.abs(left - (849 - right)) < 16);
        // Puts the preview back on for the tests that follow.
        PrefManager.instance().setShowPreview(true);
    }

    @Test
    public void likeOnTheTopCardIsCountedAndTheCardLeaves() throws Exception {
        StickersMainActivity hub = startHub();
        View page = openTab(hub, "Vote");
        SwipeFlingAdapterView cards = page.findViewById(R.id.swipe_flind_adapter_view);
        // More than one card is required, so that after the top card leaves another card sits at
        // index 0 to compare.
        assertTrue(waitUntil(() -> cards.getAdapter().getCount() > 1 && cards.getChildCount() > 0));
        int count = cards.getAdapter().getCount();
        DailySuggestion top = (DailySuggestion) cards.getAdapter().getItem(0);
        // The server counter for a like on this card is named from the card's text id.
        String counter = "card-" + top.getTextId() + "-like-yes";
        int before = votes(counter);

        cards.getSelectedView().findViewById(R.id.btn_like).performClick();
        // Advances the main looper a full second, so work posted with a delay after the click
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The counter must rise by exactly one, which is checked by reading it from the server
        // again.
        assertTrue(waitUntil(() -> votes(counter) == before + 1));
        // The adapter must lose exactly one card.
        assertTrue(waitUntil(() -> cards.getAdapter().getCount() == count - 1));
        // The card that was liked is no longer first.
        assertFalse(top.equals(cards.getAdapter().getItem(0)));
    }

    @Test
    public void recipientLeadsThroughAnIntentionToItsPopularTexts() throws Exception {
        // The selected gender is set before the hub starts and reads it.
        PrefManager.instance().setSelectedGender(0);
        StickersMainActivity hub = startHub();
        View page = openTab(hub, "Recipients");
        click(waitFor(() -> findText(page, "My sweetheart")));
        Intent pick = nextStarted(hub, PickIntentionActivity.class);
        // the intentions meant for the recipient's relation
        assertEquals("47B7E9", pick.getStringExtra(PickIntentionActivity.RELATION_TYPE));

        // The intention picker is built from the intent the recipient click started.
        PickIntentionActivity intentions = Robolectric.buildActivity(PickIntentionActivity.class, pick).setup().get();
        click(waitFor(() -> findText(intentions.getWindow().getDecorView(), "I love you")));
        // Lets a second of delayed main-thread work run after the intention is picked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent started = nextStarted(hub, PopularContentActivity.class);
        assertTrue(started.getBooleanExtra(PopularContentActivity.KEY_TEXT_MODE, false));
        // The popular texts screen must receive the picked intention already selected.
        assertEquals("5CDCF2", ((Intention) started.getParcelableExtra(PopularContentActivity.KEY_PRESELECTED_INTENTION))
                .getIntentionId());
        assertPopularTexts(started, "I love you more every day.");
    }

    @Test
    public void usefulMessageOpensItsPopularTexts() throws Exception {
        StickersMainActivity hub = startHub();
        View page = openTab(hub, "Useful messages");
        click(waitFor(() -> findText(page, "Any occasion")));
        Intent started = nextStarted(hub, PopularContentActivity.class);
        assertTrue(started.getBooleanExtra(PopularContentActivity.KEY_TEXT_MODE, false));
        assertPopularTexts(started, "Have a wonderful day!");
    }

    /**
     * A click on star5 must store a rating of 5, colour all five stars, hide the stars, and open
     * the thank-you dialog whose OK opens the store page.
     */
    @Test
    public void fiveStarsAskForARatingInTheStore() throws Exception {
        // not rated yet, as on a first start
        PrefManager.instance().setAppRating(0);
        StickersMainActivity hub = startHub();
        View page = openTab(hub, "Help us");
        View stars = page.findViewById(R.id.star5);
        // The stars can only be checked as hidden afterwards if they are shown before the rating.
        assertTrue(stars.isShown());

        stars.performClick();
        idle();
        assertEquals(5, PrefManager.instance().getAppRating());
        // all five stars coloured
        for (int star : new int[]{R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5}) {
            // Each star's drawable must have been created from the orange star resource.
            assertEquals(R.drawable.ic_star_orange,
                    shadowOf(((ImageView) page.findViewById(star)).getDrawable()).getCreatedFromResId());
        }
        assertFalse(stars.isShown());
        DialogFragment dialog = (DialogFragment) hub.getSupportFragmentManager()
                .findFragmentByTag(ThankYouRateUsDialog.class.getSimpleName());
        assertTrue(dialog.getDialog().isShowing());
        click(findText(dialog.getView(), hub.getString(R.string.ok)));

        // The store is opened with a market: URI built from the app's own package name.
        Intent store = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + hub.getPackageName(), store.getDataString());
        // getDialog returns null here, which shows the dialog was dismissed after OK.
        assertNull(dialog.getDialog());
    }

    @Test
    public void eachRecipientsSuggestionsSwitchKeepsItsOwnChoice() throws Exception {
        // Mother's switch is enabled before the hub starts, so her row must come up checked.
        PrefManager.instance().setRecipientNotifiactionEnabled("Mother", true);
        // Developer mode is on for the hub built in the try block; the finally turns it off and
        // clears Mother's switch even if an assertion fails.
        turnOnDeveloperMode();
        try {
            StickersMainActivity hub = startHub();
            RecyclerView recipients = waitFor(() -> list(openTab(hub, "Suggestions")));
            // At least two rows are needed, so another recipient's row exists.
            assertTrue(waitUntil(() -> recipients.getChildCount() > 1));
            RecipientsListAdapter adapter = (RecipientsListAdapter) recipients.getAdapter();
            // Finds the row titled My mother; note that the title and the preference key Mother
            // differ.
            int mother = 0;
            while (!((TextView) recipients.getChildAt(mother).findViewById(R.id.tv_title)).getText().toString().equals("My mother")) {
                mother++;
            }
            // other is the first row unless the mother's row is first. For example, mother 0 gives
            // other 1, and mother 3 gives other 0.
            int other = mother == 0 ? 1 : 0;
            assertTrue(((CheckBox) recipients.getChildAt(mother).findViewById(R.id.cb_recipient)).isChecked());

            // the row, recycled for another recipient, leaves the mother's choice as it was
            RecipientsListAdapter.BindingHolder row = (RecipientsListAdapter.BindingHolder)
                    recipients.getChildViewHolder(recipients.getChildAt(mother));
            // Binding the mother's holder to the other row's position acts as a recycled row; the
            // bind must not overwrite the mother's stored choice.
            adapter.onBindViewHolder(row, recipients.getChildAdapterPosition(recipients.getChildAt(other)));
            assertTrue(PrefManager.instance().isRecipientNotificationEnabled("Mother"));
        } finally {
            turnOffDeveloperMode();
            PrefManager.instance().setRecipientNotifiactionEnabled("Mother", false);
        }
    }

    @Test
    public void bonusThemeOpensItsUnlockChoices() throws Exception {
        StickersMainActivity hub = startHub();
        View page = openTab(hub, "Bonus stickers");
        // the locked themes come in a random order: the first one shown
        RecyclerView themes = waitFor(() -> list(page));
        // The first row is only taken once the list has bound at least one theme.
        assertTrue(waitUntil(() -> themes.getChildCount() > 0));
        TextView theme = themes.getChildAt(0).findViewById(R.id.tv_name);
        click(theme);
        Intent started = nextStarted(hub, StickersUnlockChooseActivity.class);
        assertNotNull(started);

        StickersUnlockChooseActivity unlock = Robolectric.buildActivity(StickersUnlockChooseActivity.class, started)
                .setup().visible().get();
        idle();
        // the screen unlocks the theme chosen and offers its ways
        assertFalse(unlock.isFinishing());
        // The unlock screen's toolbar title must be the name of the theme that was clicked.
        assertEquals(theme.getText().toString(), String.valueOf(((Toolbar) unlock.findViewById(R.id.toolbar)).getTitle()));
        // Both ways to unlock must be shown.
        assertTrue(unlock.findViewById(R.id.btn_guess_stickers).isShown());
        assertTrue(unlock.findViewById(R.id.btn_answer_questions).isShown());
    }

    @Test
    public void promotedAppOpensItsStorePage() throws Exception {
        StickersMainActivity hub = startHub();
        View page = openTab(hub, "Discover");
        // Try it on the Discover tab must start a VIEW intent for the promoted app's store URL.
        click(waitFor(() -> findText(page, "Try it")));
        Intent store = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.lovestickers", store.getDataString());
    }

    /** The popular texts screen started with that intent shows the text at once, and back closes it. */
    private static void assertPopularTexts(Intent started, String text) throws Exception {
        // The screen is built from the very intent the hub started, with that intent's extras.
        PopularContentActivity popular = Robolectric.buildActivity(PopularContentActivity.class, started)
                .setup().visible().get();
        // waitFor retries until the list shows the given text.
        assertNotNull(waitFor(() -> findText(popular.findViewById(R.id.recycler_menu_items), text)));
        // Back must finish the screen, not lead anywhere else.
        popular.onBackPressed();
        assertTrue(popular.isFinishing());
    }

    /**
     * Builds a visible hub and idles it, so the tabs and their pages exist when openTab runs.
     */
    private static StickersMainActivity startHub() {
        // As when the app's process starts, no restart of the hub is pending.
        AppConfiguration.isRestartMainActivity();
        StickersMainActivity hub = Robolectric.buildActivity(StickersMainActivity.class).setup().visible().get();
        idle();
        return hub;
    }

    private static View openTab(StickersMainActivity hub, String name) {
        // selectTab returns the index of the tab with that label; the pager adapter's fragment at
        // that index supplies the page view.
        int tab = selectTab(hub, name);
        return ((StickersMainPagerAdapter) ((ViewPager) hub.findViewById(R.id.vp_items)).getAdapter())
                .getItem(tab).getView();
    }

    /**
     * Depth-first search for the first RecyclerView. It returns null when none exists yet, which
     * waitFor treats as a reason to try again.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The value of a vote counter, as the stand-in holds it. */
    private static int votes(String counter) {
        try {
            // The call runs synchronously through the app's own ApiClient, so the counter is read
            // from the server directly, not from the screen.
            return ApiClient.getInstance().votingService.getVotes(counter).execute().body().getValue();
        } catch (Exception e) {
            // Any failure becomes an AssertionError, so votes needs no throws clause and can be
            // used inside the waitUntil lambdas.
            throw new AssertionError(e);
        }
    }
}
