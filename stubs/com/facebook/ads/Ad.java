// Stand-in for com.facebook.ads.Ad (Facebook Audience Network), which no registry serves: the ad
// a listener's callbacks are about.
package com.facebook.ads;

public interface Ad {
}
