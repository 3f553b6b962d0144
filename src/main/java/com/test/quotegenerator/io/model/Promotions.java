/*
 * Gson reads a list of promoted apps, each with a package name, a per-language title, an icon URL
 * and a store URL. The title is localized through Utils.getLocalizedLabel on each getTitle call,
 * and isAvailable checks the installed packages on each call, so its result follows installs and
 * removals.
 */
package com.test.quotegenerator.io.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * Other apps promoted in the side menu, with titles in each language.
 */
public class Promotions {

    @SerializedName("Apps")
    private List<App> apps;

    public List<App> getApps() {
        return apps;
    }

    public static class App {
        /**
         * Used only to ask whether the app is installed; no getter exposes it.
         */
        @SerializedName("PackageName")
        private String packageName;
        @SerializedName("Title")
        private BotSequence.Label title;
        @SerializedName("IconUrl")
        private String iconUrl;
        @SerializedName("StoreUrl")
        private String storeUrl;

        /**
         * An app is promoted only while it is not installed.
         */
        public boolean isAvailable(Context context) {
            return !Utils.isPackageInstalled(context, packageName);
        }

        public String getTitle() {
            return Utils.getLocalizedLabel(title);
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getStoreUrl() {
            return storeUrl;
        }
    }
}
