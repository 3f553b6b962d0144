package com.test.quotegenerator.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.utils.AdvertsHelper;

/**
 * Full-screen interstitial shown over the hub: it asks AdvertsHelper for the interstitial
 * placement and closes when the advert is dismissed or none could be shown. Ads stay off for the
 * next minutes (AdvertsHelper turns them off), so the hub does not start it again on resume.
 */
public class AdvertScreenActivity extends BaseActivity {

    public static final String IS_APP_RESUME = "is_app_resume";

    private AdvertPlacements.Placement placement;

    public static void start(Context context, boolean isAppResume) {
        Intent intent = new Intent(context, AdvertScreenActivity.class);
        intent.putExtra(IS_APP_RESUME, isAppResume);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_advert_screen);
        // This tells a start from a resume. A missing extra counts as a start.
        AnalyticsHelper.sendEvent("AdvertScreen", getIntent().getBooleanExtra(IS_APP_RESUME, false) ? "AppResume" : "AppStart");

        // Starts and resumes both use the first-launch placement. Missing placements mean no
        // advert.
        placement = AppConfiguration.getAdvertPlacements() == null ? null
                : AppConfiguration.getAdvertPlacements().getFirstLaunch();
        if (placement == null) {
            // Nothing to show: ads are still turned off, as a shown advert would have done.
            AppConfiguration.setAdEnabled(false);
            finish();
            return;
        }
        // Every outcome but onAdShowed closes the screen, so the user is never left on an empty
        // one.
        AdvertsHelper.showInterstitialAdvert(this, placement, new AdvertsHelper.SimpleAdListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdDismissed() {
                finish();
            }

            @Override
            public void onAdError() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Leaving before the advert came: a late advert is kept for later instead of shown.
        if (placement != null) {
            // Placement is null only when onCreate already finished. The check keeps cancelAdvert
            // from getting null.
            AdvertsHelper.cancelAdvert(this, placement);
        }
        super.onBackPressed();
    }
}
