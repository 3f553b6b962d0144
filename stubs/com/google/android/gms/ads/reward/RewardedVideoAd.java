// Stand-in for com.google.android.gms.ads.reward.RewardedVideoAd (Google Mobile Ads, old API),
// which no registry serves: a load never succeeds; the listener hears
// onRewardedVideoAdFailedToLoad(ERROR_CODE_NO_FILL) on the main thread and no reward is given.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;

    /** Made once per process by MobileAds.getRewardedVideoAdInstance. */
    public RewardedVideoAd() {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        // Always reports no fill; the real SDK may load a video.
        handler.post(() -> {
            Log.i("RewardedVideoAd", "no rewarded video available for " + adUnitId);
            if (listener != null)
                listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    /** Shows nothing: there is no loaded video. */
    public void show() {
        Log.i("RewardedVideoAd", "show: no rewarded video loaded");
    }
}
