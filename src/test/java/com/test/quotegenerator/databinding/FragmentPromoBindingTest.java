/*
 * Checks the promo tab through its generated binding. A PromoFragment is hosted in a bare
 * FragmentActivity and its view is bound. The test then polls the main looper until the promo text
 * has arrived from the server. Next it drives isDataLoading to watch the progress bar follow, and
 * taps the button to catch the store intent. findProgress walks the view tree to reach the
 * progress bar, which the binding does not expose.
 */
package com.test.quotegenerator.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.test.quotegenerator.ui.fragments.tabs.PromoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

/**
 * The promo tab through its binding: the views found from the layout's ids show the promoted app
 * the server sends, and the progress bar follows the fragment's isDataLoading.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentPromoBindingTest {

    /**
     * Runs once for the whole class, so the fragment's request has a server to answer it.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void promotedAppIsShownAndTheProgressBarFollowsTheLoadingFlag() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PromoFragment fragment = new PromoFragment();
        // commitNow attaches the fragment synchronously, so getView is already non-null on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // The existing view is bound rather than a new one inflated, so the binding's fields are
        // the very views the fragment shows.
        FragmentPromoBinding binding = DataBindingUtil.bind(fragment.getView());
        // the layout's progress bar has no id: the binding holds it privately
        ProgressBar progress = findProgress(binding.cardView);

        // Polls for up to ten seconds. Each pass runs the queued main-looper work, then sleeps 20
        // ms so the response can arrive. An empty promo text means nothing has loaded yet.
        long end = System.currentTimeMillis() + 10_000;
        while (binding.tvPromo.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Either of the two promoted apps may come back, so both texts are accepted.
        assertTrue(Arrays.asList("Say it with a sticker", "Wish a good night")
                .contains(binding.tvPromo.getText().toString()));
        assertEquals("Try it", binding.btnTryMe.getText().toString());
        assertEquals(View.GONE, progress.getVisibility());

        fragment.isDataLoading.set(true);
        // the change is applied when the main looper runs
        assertEquals(View.GONE, progress.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, progress.getVisibility());
        fragment.isDataLoading.set(false);
        // executePendingBindings applies the change at once on the calling thread, with no need to
        // idle the looper.
        binding.executePendingBindings();
        assertEquals(View.GONE, progress.getVisibility());

        binding.btnTryMe.performClick();
        // Robolectric records started activities instead of running them, so the next started
        // intent is the one the button fired.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example."));
    }

    /**
     * Depth-first search that returns the first ProgressBar it finds, or null when the tree holds
     * none. The root is checked before its children.
     */
    private static ProgressBar findProgress(View root) {
        if (root instanceof ProgressBar) {
            return (ProgressBar) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                ProgressBar found = findProgress(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
