// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, old API), which no
// registry serves: the callbacks of an ad's life, each doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
