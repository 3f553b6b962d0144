// Stand-in for com.google.android.gms.ads.reward.RewardItem (Google Mobile Ads, old API), which no
// registry serves: the reward a watched video grants. No video is served here, so none is given.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
