/*
 * Gson reads a list of promoted apps. Each app keeps its header and button as BotSequence.Label
 * values, turned into one string through Utils.getLocalizedLabel whenever a getter is called.
 * Availability is asked of the device on each call through Utils.isPackageInstalled, so an app
 * installed later stops counting as available. setApps lets the list be replaced after parsing.
 */
package com.test.quotegenerator.io.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * The apps offered in the "try me" tab, with texts in each language.
 */
public class PromoContent {

    @SerializedName("Apps")
    private List<App> apps;

    public List<App> getApps() {
        return apps;
    }

    public void setApps(List<App> apps) {
        this.apps = apps;
    }

    public static class App {
        @SerializedName("PackageName")
        private String packageName;
        /**
         * Label holding a text for each language; read only through getHeader.
         */
        @SerializedName("Header")
        private BotSequence.Label header;
        @SerializedName("Button")
        private BotSequence.Label button;
        @SerializedName("IconUrl")
        private String iconUrl;
        @SerializedName("StoreUrl")
        private String storeUrl;

        /**
         * An app is offered only while it is not installed.
         */
        public boolean isAvailable(Context context) {
            return !Utils.isPackageInstalled(context, packageName);
        }

        public String getHeader() {
            return Utils.getLocalizedLabel(header);
        }

        public String getButton() {
            return Utils.getLocalizedLabel(button);
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getStoreUrl() {
            return storeUrl;
        }
    }
}
