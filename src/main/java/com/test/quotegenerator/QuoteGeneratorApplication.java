/*
 * Sets up the whole app process when it starts: local storage, configuration, preferences,
 * language, analytics SDKs, notifications and ads, then remote fetches for affiliate banners, an
 * A/B experiment and remote configuration, and finally launch milestones. The static getters
 * expose the instance and the analytics loggers that onCreate fills in, so they return null until
 * onCreate has run, and they stay null in the ads process. The base context and later
 * configuration changes are both wrapped with the saved locale. It also builds FileProvider share
 * URIs for rendered files and refreshes the chatbot questions on request.
 */
package com.test.quotegenerator;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.test.quotegenerator.chatbot.BotQuestionsManager;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.DataLoader;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AmazonModel;
import com.test.quotegenerator.io.model.ExperimentModel;
import com.test.quotegenerator.io.model.requests.UserProperty;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.PostCardRenderer;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuoteGeneratorApplication extends MultiDexApplication {

    private static QuoteGeneratorApplication instance;
    private static FirebaseAnalytics sFirebaseAnalytics;
    private static AppEventsLogger sFacebookAppEventsLogger;

    public static QuoteGeneratorApplication getInstance() {
        return instance;
    }

    public static AppEventsLogger getFacebookAppEventsLogger() {
        return sFacebookAppEventsLogger;
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return sFirebaseAnalytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The ads SDK runs in its own process; there the whole setup is skipped, so instance and
        // the analytics loggers remain null in that process.
        if (AudienceNetworkAds.isInAdsProcess(this)) {
            return;
        }
        
        instance = this;

        // Storage, configuration and preferences are created first because the language,
        // analytics, experiment and launch-counter steps below all read AppConfiguration or
        // PrefManager.instance().
        DataLoader.init(this);

        AppConfiguration.create(this);
        PrefManager.createInstance(this);

        Utils.setLanguage(this, LocaleManager.getSelectedLanguage(this));

        initAnalyticsLibraries();
        loadNotifications();
        loadConfigurationFiles();

        MobileAds.initialize(this, AppConfiguration.getAdmobAppId());

        AnalyticsHelper.sendOneTimeEvent("FirstLaunch");
        AnalyticsHelper.sendEvent("AppLaunch");

        // At least 3 launches and more than 3 days since the first launch
        if (PrefManager.instance().increaseCounter("AppLaunch") >= 3) {
            long firstLaunchTime = PrefManager.instance().getAppFirstLaunchTime();
            // 259200000 ms is 3 × 24 × 60 × 60 × 1000; a first launch four days ago gives about
            // 345,600,000 ms elapsed and sends PowerUser, while one two days ago gives about
            // 172,800,000 and sends nothing.
            if (System.currentTimeMillis() - firstLaunchTime > 259200000L) {
                AnalyticsHelper.sendOneTimeEvent("PowerUser");
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context makes resources resolve in the saved language from the very
        // first lookup.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can bring back the device locale, so the saved locale is applied
        // again.
        LocaleManager.setLocale(this);
    }

    private void initAnalyticsLibraries() {
        GhostAnalytics.create(getApplicationContext());
        // The SDK's init provider runs before onCreate only where the host starts providers.
        FacebookSdk.sdkInitialize(this);
        // The loggers are kept in static fields so the static getters can hand them out anywhere
        // in the app.
        sFacebookAppEventsLogger = AppEventsLogger.newLogger(this);
        sFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    private void loadConfigurationFiles() {
        // Load amazon products to show in the app
        ApiClient.getInstance().configService.getAmazonAffilate(AppConfiguration.getApplicationName()).enqueue(new retrofit2.Callback<List<AmazonModel>>() {
            @Override
            public void onResponse(Call<List<AmazonModel>> call, Response<List<AmazonModel>> response) {
                // An unsuccessful response or a failure leaves the banners unset.
                if (response.isSuccessful()) {
                    AppConfiguration.setAmazonBanners(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<AmazonModel>> call, Throwable t) {
                // no banners for you :(
            }
        });

        // Only a new install with no stored experiment id fetches one; since both the success and
        // the failure path store an id, later launches skip this request.
        if (PrefManager.instance().isNewInstall() && PrefManager.instance().getExperimentId() == null) {
            ApiClient.getInstance().getCoreApiService().getExperiment(AppConfiguration.getAppAreaId()).enqueue(new retrofit2.Callback<ExperimentModel>() {
                @Override
                public void onResponse(Call<ExperimentModel> call, Response<ExperimentModel> response) {
                    // A successful response with an empty body stores nothing, so a later launch
                    // fetches the experiment again.
                    if (response.isSuccessful() && response.body() != null) {
                        ExperimentModel experiment = response.body();
                        initAppFromVariation(experiment.getExperimentId(), experiment.getVariationId());
                    }
                }

                @Override
                public void onFailure(Call<ExperimentModel> call, Throwable t) {
                    // A failed request still stores experiment "Error" with variation -9, so the
                    // null check above does not fetch again.
                    initAppFromVariation("Error", -9);
                }
            });
        }

        // The result is only logged; nothing here waits for remote configuration to finish.
        DataManager.loadRemoteConfiguration(this)
                .subscribe(isSuccessful ->
                        Logger.i(isSuccessful ? "Config loaded" : "Config failed to load"));
    }

    /**
     * Persists the experiment and variation, then reports them to analytics and as user properties
     * to the bot backends.
     */
    private void initAppFromVariation(String experimentId, int variationId) {
        Logger.i("Current app variation : " + variationId);

        PrefManager.instance().setExperimentId(experimentId);
        PrefManager.instance().setVariationId(variationId);

        AnalyticsHelper.sendEvent("ReadVariation");

        // Resources.getSystem() gives the device's language, not the one LocaleManager applies to
        // the app.
        Locale currentLocale = Resources.getSystem().getConfiguration().locale;
        String language = currentLocale.getLanguage();
        AnalyticsHelper.sendEvent("ppLanguage", language);

        String variationValue = String.valueOf(variationId);
        // The variation goes as a string to both bot names, while the OS type goes to the Huggy
        // bot only.
        DataManager.postUserProperty(new UserProperty(AppConfiguration.getHuggyBotName(), "Variation", variationValue)).subscribe();
        DataManager.postUserProperty(new UserProperty(AppConfiguration.getSurveyBotName(), "Variation", variationValue)).subscribe();
        DataManager.postUserProperty(new UserProperty(AppConfiguration.getHuggyBotName(), "ppOsType", "android")).subscribe();
    }

    protected void loadNotifications() {
        UtilsLocalNotifications.loadNotifications();
    }

    /**
     * Points at the rendered share file in the app's external files directory; the authority must
     * match the FileProvider declared for this package. Any exception is logged and gives null, so
     * callers must handle a null Uri.
     */
    public Uri getShareFileUri() {
        try {
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(getExternalFilesDir(null) + "/" + PostCardRenderer.getShareFileName()));
        } catch (Exception e) {
            Logger.e("Provider error", e);
            return null;
        }
    }

    /**
     * Works like getShareFileUri, but for the fixed file name test.gif.
     */
    public Uri getShareGifUri() {
        try {
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(getExternalFilesDir(null) + "/" + "test.gif"));
        } catch (Exception e) {
            Logger.e("Provider error", e);
            return null;
        }
    }

    /**
     * Fetches the questions for a fixed id and replaces the bot's questions with every quote whose
     * polite form is not "V"; quotes with no polite form are kept.
     */
    public void updateBotQuestions() {
        // remote update, update the current bot questions
        ApiClient.getInstance().getCoreApiService().getQuotes(AppConfiguration.getAppAreaId(), "6A52055181").enqueue(new retrofit2.Callback<List<Quote>>() {
            @Override
            public void onResponse(Call<List<Quote>> call, Response<List<Quote>> response) {
                if (response.isSuccessful()) {
                    List<Quote> removeFormalQuotes = new ArrayList<>();
                    // A null body leaves the current questions untouched, while an empty list
                    // replaces them with an empty list.
                    if (response.body() != null) {
                        for (Quote quote : response.body()) {
                            if ("V".equals(quote.getPoliteForm())) {
                                continue;
                            }
                            removeFormalQuotes.add(quote);
                        }
                        BotQuestionsManager.instance().setBotQuestions(removeFormalQuotes);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Quote>> call, Throwable t) {
                // Do nothing
            }
        });
    }
}
