// Stand-in for com.facebook.ads.InterstitialAd (Facebook Audience Network), which no registry
// serves: a load never succeeds; its listener hears onError with NO_FILL_ERROR_CODE on the main
// thread, so the caller's fallback runs.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    /** No interstitial is ever loaded. */
    public boolean isAdLoaded() {
        return false;
    }

    public void loadAd() {
        handler.post(() -> {
            Log.i("InterstitialAd", "no interstitial available for " + placementId);
            if (adListener != null)
                adListener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
        });
    }

    /** Shows nothing: there is no loaded ad. */
    public boolean show() {
        Log.i("InterstitialAd", "show: no interstitial loaded for " + placementId);
        return false;
    }
}
