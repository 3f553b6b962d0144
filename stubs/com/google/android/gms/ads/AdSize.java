// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads, old API), which no registry
// serves: the banner size an AdView is given.
package com.google.android.gms.ads;

public final class AdSize {
    /** Full screen width, height chosen by the screen. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
