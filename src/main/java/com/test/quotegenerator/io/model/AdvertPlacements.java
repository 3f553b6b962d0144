package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The advert unit shown at each place of the app, from advertplacements.json or the remote copy.
 */
public class AdvertPlacements {

    /**
     * Keys must match the file exactly. A placement missing from the file stays null.
     */
    @SerializedName("FirstLaunch")
    private Placement firstLaunch;
    @SerializedName("PermanentBanner")
    private Placement permanentBanner;
    @SerializedName("GalleryNative")
    private Placement galleryNative;
    @SerializedName("GalleryDailyNative")
    private Placement galleryDailyNative;
    @SerializedName("UnlockingEmojiCategory")
    private Placement unlockingEmojiCategory;

    /**
     * Any of these getters may return null.
     */
    public Placement getFirstLaunch() {
        return firstLaunch;
    }

    public Placement getPermanentBanner() {
        return permanentBanner;
    }

    public Placement getGalleryNative() {
        return galleryNative;
    }

    public Placement getGalleryDailyNative() {
        return galleryDailyNative;
    }

    public Placement getUnlockingEmojiCategory() {
        return unlockingEmojiCategory;
    }

    /**
     * One advert unit: its provider ("AdMob", "Facebook", "AmazonAffiliates"), its id, the
     * countries it is limited to (none: every country) and the placement tried when it fails.
     */
    public static class Placement {
        @SerializedName("ID")
        private String id;
        @SerializedName("Provider")
        private String provider;
        @SerializedName("Countries")
        private List<String> countries;
        /**
         * A fallback is itself a Placement, so fallbacks can chain. The chain ends at a placement
         * whose fallback is null.
         */
        @SerializedName("Fallback")
        private Placement fallback;

        public String getID() {
            return id;
        }

        public String getProvider() {
            return provider;
        }

        public List<String> getCountries() {
            return countries;
        }

        public Placement getFallback() {
            return fallback;
        }
    }
}
