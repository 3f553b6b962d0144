// Stand-in for com.google.android.gms.ads.formats.NativeAdOptions (Google Mobile Ads, old API),
// which no registry serves: the default options of a native ad request.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
