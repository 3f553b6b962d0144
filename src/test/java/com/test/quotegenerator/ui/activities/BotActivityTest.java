package com.test.quotegenerator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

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
        StickersMainActivity main = Robolectric.buildActivity(StickersMainActivity.class).setup().get();
        View mainRoot = main.getWindow().getDecorView();
        // The theme's cell takes the touch
        View cell = waitFor(() -> findText(mainRoot, "Your type"));
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BotActivity.class.getName(), started.getComponent().getClassName());
        BotActivity bot = Robolectric.buildActivity(BotActivity.class, started).setup().get();
        View root = bot.getWindow().getDecorView();

        assertNotNull(waitFor(() -> findText(root, "Your type")));
        assertNotNull(waitFor(() -> findText(root, "Do you send good night messages?")));
        assertNotNull(findText(root, "Not really"));
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the view shows, for ten seconds at most. */
    private static <T> T waitFor(Supplier<T> view) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            T found = view.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }
}
