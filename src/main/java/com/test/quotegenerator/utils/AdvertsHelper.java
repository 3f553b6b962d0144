/*
 * Shows full-screen interstitial adverts from AdMob and Facebook, keyed by ad unit ID, and shows
 * AdMob rewarded videos. showInterstitialAdvert is the entry point: it wraps the caller's listener
 * so that an error moves on to the placement's fallback. It then picks showAdmobAdvert or
 * showFacebookAdvert by provider string. Each of these shows an ad that has already loaded, or
 * loads one and shows it when loading finishes. preloadAdverts fills the two static caches ahead
 * of time for a placement and its fallbacks. The static isCanceled flag is shared by all of these:
 * once set, an ad that finishes loading later is cached but not shown.
 */
package com.test.quotegenerator.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.AdvertPlacements;

import java.util.HashMap;

public class AdvertsHelper {
    /**
     * Facebook interstitials by ad unit ID, added on preload or when a load succeeds and never
     * removed here, so a loaded ad is reused by later requests.
     */
    private static HashMap<String, InterstitialAd> facebookAdverts = new HashMap<>();
    /**
     * The same cache for AdMob interstitials.
     */
    private static HashMap<String, com.google.android.gms.ads.InterstitialAd> admob = new HashMap<>();
    /**
     * Set by cancelAdvert and cleared at the start of each showInterstitialAdvert. The Facebook
     * onAdLoaded also clears it when it skips a show. Both load callbacks read it to decide
     * whether to show.
     */
    private static boolean isCanceled = false;

    /**
     * Compared against placement.getProvider(). A placement whose provider matches neither
     * FACEBOOK nor ADMOB, such as AMAZON, falls through both branches, so nothing is shown and the
     * listener is not called.
     */
    public static final String FACEBOOK = "Facebook";
    public static final String ADMOB = "AdMob";
    public static final String AMAZON = "AmazonAffiliates";

    /**
     * Starts caching the placement and its fallbacks for a later request, then sets the flag so
     * that a load still in flight ends without showing.
     */
    public static void cancelAdvert(Activity activity, AdvertPlacements.Placement placement)
    {
        preloadAdverts(activity, placement);
        AnalyticsHelper.sendEvent("AdReceivedNoTimeShow");
        isCanceled = true;
    }

    public static boolean isAdvertCanceled()
    {
        return isCanceled;
    }

    /**
     * Does nothing for a null placement, or when isDisplayAdMob() is false, whatever the provider.
     * Exceptions thrown while the request starts are logged and swallowed, and the listener is not
     * told.
     */
    public static void showInterstitialAdvert(Activity activity, AdvertPlacements.Placement placement, SimpleAdListener listener)
    {
        if (placement == null)
            return;

        if(AppConfiguration.isDisplayAdMob()) {
            // Clears any earlier cancel so that it cannot suppress this new request.
            isCanceled = false;
            AppConfiguration.setAdEnabled(false);
            AnalyticsHelper.sendEvent("App", "AdRequested", placement.getID(), placement.getProvider());
            try {
                // Only errors are intercepted. Example: placement A (AdMob) has fallback B
                // (Facebook), and B has no fallback. If A fails, B is requested with the same
                // listener; only if B also fails does the caller get a single onAdError.
                SimpleAdListener listenerWrapper = new SimpleAdListener() {
                    @Override
                    public void onAdShowed() {
                        if (listener != null)
                            listener.onAdShowed();
                    }

                    @Override
                    public void onAdError() {
                        if(placement.getFallback() != null)
                        {
                            AnalyticsHelper.sendEvent("FallbackPlacementCalled");
                            // Re-enables before recursing, because the recursive call disables
                            // again and sends its own AdRequested event.
                            AppConfiguration.setAdEnabled(true);
                            showInterstitialAdvert(activity, placement.getFallback(), listener);
                        }
                        else {
                            if (listener != null)
                                listener.onAdError();
                        }
                    }

                    @Override
                    public void onAdDismissed() {
                        if (listener != null)
                            listener.onAdDismissed();
                    }
                };

                // A null provider throws here, and the exception is caught and logged below.
                if (placement.getProvider().equals(ADMOB)) {
                    showAdmobAdvert(activity, placement.getID(), listenerWrapper);
                } else if (placement.getProvider().equals(FACEBOOK)) {
                    showFacebookAdvert(activity, placement.getID(), listenerWrapper);
                }
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
    }

    public static void showAdmobAdvert(Activity activity, String adUnitID, SimpleAdListener listener)
    {
        // A newly created ad is put in the cache only once its load succeeds.
        com.google.android.gms.ads.InterstitialAd interstitialAd = admob.get(adUnitID);
        if (interstitialAd == null) {
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
            interstitialAd.setAdUnitId(adUnitID);
        }

        final com.google.android.gms.ads.InterstitialAd ad = interstitialAd;
        // The listener is replaced on every call, so a reused cached ad reports to the most recent
        // caller.
        ad.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                admob.put(adUnitID, ad);
                AnalyticsHelper.sendEvent("App", "AdLoaded", adUnitID, ADMOB);
                // Unlike the Facebook path, a cancelled load leaves the flag set here.
                if (! isCanceled)
                    ad.show();
            }

            @Override
            public void onAdClosed() {
                AnalyticsHelper.sendEvent("App", "AdDismissed", adUnitID, ADMOB);
                if(listener != null)
                    listener.onAdDismissed();
            }

            @Override
            public void onAdOpened() {
                AnalyticsHelper.sendEvent("App", "AdDisplayed", adUnitID, ADMOB);
                if(listener != null)
                    listener.onAdShowed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AnalyticsHelper.sendEvent("App", "AdError", adUnitID, "AdmobError : " + errorCode);
                if(listener != null)
                    listener.onAdError();
            }

            @Override
            public void onAdLeftApplication() {
                AnalyticsHelper.sendEvent("App", "AdClicked", adUnitID, ADMOB);
            }
        });

        // An ad already loaded by preloadAdverts or an earlier request is shown at once; otherwise
        // onAdLoaded shows it when the load finishes.
        if (ad.isLoaded()) {
            ad.show();
        }
        else {
            ad.loadAd(new AdRequest.Builder().build());
        }
    }

    public static void showFacebookAdvert(Activity activity, String adUnitID, SimpleAdListener listener) {
        // Same reuse rule as the AdMob path: a new ad is cached only in onAdLoaded.
        InterstitialAd interstitialAd = facebookAdverts.get(adUnitID);
        if (interstitialAd == null)
            interstitialAd = new InterstitialAd(activity, adUnitID);

        final InterstitialAd ad = interstitialAd;
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                AnalyticsHelper.sendEvent("App", "AdDisplayed", adUnitID, FACEBOOK);
                if(listener != null)
                    listener.onAdShowed();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                AnalyticsHelper.sendEvent("App", "AdDismissed", adUnitID, FACEBOOK);
                if(listener != null)
                    listener.onAdDismissed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AnalyticsHelper.sendEvent("App", "AdError", adUnitID, adError.getErrorMessage());
                // A no-fill error is also counted under its own event, besides the generic
                // AdError.
                if (adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE)
                    AnalyticsHelper.sendEvent("AddErrorNoFill");
                if(listener != null)
                    listener.onAdError();
            }

            @Override
            public void onAdLoaded(Ad loadedAd) {
                facebookAdverts.put(adUnitID, ad);
                AnalyticsHelper.sendEvent("App", "AdLoaded", adUnitID, FACEBOOK);
                // One suppressed load consumes the cancel, so the next load through this path
                // shows normally.
                if(isCanceled)
                    isCanceled = false;
                else {
                    // This runs in an SDK callback, outside the try in showInterstitialAdvert, so
                    // failures are caught here.
                    try {
                        ad.show();
                    } catch (Exception e) {
                        Logger.e(e.toString());
                    }
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                AnalyticsHelper.sendEvent("App", "AdClicked", adUnitID, FACEBOOK);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        if (ad.isAdLoaded()) {
            ad.show();
        } else {
            ad.loadAd();
        }
    }

    /**
     * Creates and starts loading an ad only when its ID is not cached yet. The ad goes into the
     * cache straight away, so repeated preloads do not send duplicate requests. The call then
     * recurses down the fallback chain, preloading each placement in it. Such ads get a listener
     * only when they are shown.
     */
    public static void preloadAdverts(Context context, AdvertPlacements.Placement placement) {
        if (placement == null)
            return;

        if (placement.getProvider().equals(ADMOB) && ! admob.containsKey(placement.getID()))
        {
            com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
            interstitialAd.setAdUnitId(placement.getID());
            interstitialAd.loadAd(new AdRequest.Builder().build());
            admob.put(placement.getID(), interstitialAd);
        }
        else if (placement.getProvider().equals(FACEBOOK) && ! facebookAdverts.containsKey(placement.getID()))
        {
            InterstitialAd interstitialAd = new InterstitialAd(context, placement.getID());
            interstitialAd.loadAd();
            facebookAdverts.put(placement.getID(), interstitialAd);
        }
        if (placement.getFallback() != null)
            preloadAdverts(context, placement.getFallback());
    }

    public interface RewardListener{
        void onRewardAdvert(boolean rewarded);
    }

    /**
     * Shows a loading dialog and asks the shared AdMob rewarded video instance to load, then shows
     * the video when it loads. watched is a one-element array so the anonymous listener can change
     * it. The listener gets true only if onRewarded fired before the video closed. On a load
     * failure the dialog is dismissed and the listener is not called.
     */
    public static void showRewardVideoAdvert(Activity activity, String adUnitID, RewardListener listener)
    {
        AppConfiguration.setAdEnabled(false);
        ProgressDialog progressDialog = UtilsUI.createProgressDialog(activity, R.string.advert_loading, true);
        boolean[] watched = new boolean[]{false};
        AnalyticsHelper.sendEvent("AdRequested", adUnitID);

        RewardedVideoAd rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                AnalyticsHelper.sendEvent("AdLoaded", adUnitID);
                // The dialog is dismissed only after show() is requested, so it stays up until the
                // video takes over.
                rewardedVideoAd.show();
                progressDialog.dismiss();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                AnalyticsHelper.sendEvent("AdDisplayed", adUnitID);
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                AnalyticsHelper.sendEvent("AdDismissed", adUnitID);
                // listener must be non-null here; there is no check, unlike the interstitial
                // paths.
                listener.onRewardAdvert(watched[0]);
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                watched[0] = true;
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                progressDialog.dismiss();
                AnalyticsHelper.sendEvent("App", "AdError", adUnitID, "AdmobError : " + errorCode);
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });
        rewardedVideoAd.loadAd(adUnitID, new AdRequest.Builder().build());
    }

    /**
     * Only onAdShowed must be implemented; dismissal and error default to doing nothing.
     */
    public static abstract class SimpleAdListener {
        public abstract void onAdShowed();
        public void onAdDismissed(){}
        public void onAdError(){}
    }

}
