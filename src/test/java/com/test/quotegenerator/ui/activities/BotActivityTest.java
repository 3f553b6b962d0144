/*
 * Starts the hub with the backend running, waits for the "Your type" theme among its categories,
 * and clicks the nearest view above that text that takes clicks. It then builds BotActivity from
 * the intent the hub started, and waits for the bot's first messages and an answer choice to
 * appear.
 */
package com.test.quotegenerator.ui.activities;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.nextStarted;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A theme with a bot, touched in the categories tab, opens its chat, which plays the bot sequence
 * the theme names.
 */
@RunWith(RobolectricTestRunner.class)
public class BotActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void themeWithABotOpensItsChat() throws Exception {
        // The themes arrive asynchronously after setup, which is why the cell is looked up with
        // waitFor.
        StickersMainActivity main = Robolectric.buildActivity(StickersMainActivity.class).setup().get();
        View mainRoot = main.getWindow().getDecorView();
        // The theme's cell takes the touch
        View cell = waitFor(() -> findText(mainRoot, "Your type"));
        assertNotNull(cell);
        // The text view itself may take no clicks, so the loop climbs parents until one has a
        // listener.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();

        Intent started = nextStarted(main, BotActivity.class);
        assertNotNull(started);
        BotActivity bot = Robolectric.buildActivity(BotActivity.class, started).setup().get();
        View root = bot.getWindow().getDecorView();

        assertNotNull(waitFor(() -> findText(root, "Your type")));
        assertNotNull(waitFor(() -> findText(root, "Do you send good night messages?")));
        // Checked without waiting: once the question is shown, its answer option is expected to be
        // on screen already.
        assertNotNull(findText(root, "Not really"));
    }
}
