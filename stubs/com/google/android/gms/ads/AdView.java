// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads, old API), which no registry
// serves: the banner is an empty frame, since no ad is ever available to fill it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An empty frame keeps its layout's size; the ad size would only shape a served ad. */
    public void setAdSize(AdSize adSize) {
    }

    /**
     * The library throws when this is set twice.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Nothing loads: the frame stays empty. */
    public void loadAd(AdRequest request) {
        Log.i("AdView", "no banner available for " + adUnitId);
    }
}
