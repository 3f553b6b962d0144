// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads, old API), which no registry
// serves: a request carries nothing, and every load answers ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code every stand-in ad reports: no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
