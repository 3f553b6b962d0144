package com.test.quotegenerator.ui.activities.stickers;

import static com.test.quotegenerator.support.FlowSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.dialog.PurchaseFullVersionDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * The ad-free purchase from the hub's side menu: with no purchase made, the flow ends unpaid, the
 * dialog stays open, and the next start of the hub shows the permanent banner to the free user.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFreePurchaseTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class, before any activity in it is built.
        BackendServer.start();
    }

    @Test
    public void purchaseFlowEndsUnpaidAndTheBannerStays() {
        // As when the app's process starts, no restart of the hub is pending (AppConfiguration's
        // statics outlive the Application of an earlier test in this JVM).
        AppConfiguration.isRestartMainActivity();
        // This is the hub's first start, on which the banner is held back, so its banner is not
        // checked here.
        ActivityController<StickersMainActivity> first =
                Robolectric.buildActivity(StickersMainActivity.class).setup();
        idle();
        StickersMainActivity activity = first.get();

        View adFreeEntry = activity.findViewById(R.id.menu_ad_free_version);
        assertEquals(View.VISIBLE, adFreeEntry.getVisibility());
        adFreeEntry.performClick();
        idle();
        PurchaseFullVersionDialog dialog = (PurchaseFullVersionDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(PurchaseFullVersionDialog.class.getSimpleName());
        assertNotNull(dialog);

        dialog.getView().findViewById(R.id.btn_purchase).performClick();
        idle();
        // No purchase was completed, so the user is still on the free version.
        assertTrue(PrefManager.instance().isFreeVersion());
        // The unpaid flow leaves the dialog open rather than dismissing it.
        assertTrue(dialog.getDialog().isShowing());
        // The first hub is taken fully down so that the next build is a second start, the one that
        // shows the banner.
        first.pause().stop().destroy();

        // The banner is held back on the hub's first start only.
        StickersMainActivity next = Robolectric.buildActivity(StickersMainActivity.class).setup().get();
        idle();
        ViewGroup bannerContainer = next.findViewById(R.id.ad_view_container);
        // Exactly one child, so the banner is added once and not stacked.
        assertEquals(1, bannerContainer.getChildCount());
        assertTrue(bannerContainer.getChildAt(0) instanceof AdView);
    }
}
