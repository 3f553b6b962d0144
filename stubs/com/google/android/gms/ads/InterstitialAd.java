// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads, old API), which no
// registry serves: a load never succeeds; its listener hears onAdFailedToLoad(ERROR_CODE_NO_FILL)
// on the main thread, so the caller's fallback runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /**
     * The library throws on a second call, while this stub takes the new value.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No interstitial is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            Log.i("InterstitialAd", "no interstitial available for " + adUnitId);
            if (adListener != null)
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    /** Shows nothing: there is no loaded ad. */
    public void show() {
        Log.i("InterstitialAd", "show: no interstitial loaded for " + adUnitId);
    }
}
