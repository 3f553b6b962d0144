// Stand-in for com.facebook.ads.AudienceNetworkAds (Facebook Audience Network), which no registry
// serves. The real SDK runs its ads in a process of its own; this stand-in starts none, so every
// process of the app is the app's own.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
