// Stand-in for com.google.android.gms.ads.formats.NativeAd (Google Mobile Ads, old API), which no
// registry serves: the base of native ads and their images. No native ad is ever served here.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
