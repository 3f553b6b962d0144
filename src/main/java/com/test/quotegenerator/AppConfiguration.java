/*
 * Holds process-wide app settings in static fields: create parses bundled JSON assets with Gson,
 * reads flags and strings from Android resources, and starts an asynchronous remote config
 * request. The getters then hand those values to the rest of the app, so create has to run before
 * any getter whose field it fills, or the getter returns null or the field's initial value.
 * Several booleans work as one-shot signals: a setter raises them, and the matching is-method
 * returns true once and clears them. Whether an ad is shown depends on the free-version preference
 * plus a three-minute timer that isDisplayAdMob and setAdEnabled share.
 */
package com.test.quotegenerator;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.test.quotegenerator.chatbot.model.BotInfo;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.AmazonModel;
import com.test.quotegenerator.io.model.GifPath;
import com.test.quotegenerator.io.model.ImagePreview;
import com.test.quotegenerator.io.model.IntentionSmiles;
import com.test.quotegenerator.io.model.MBTIProfiles;
import com.test.quotegenerator.io.model.Promotions;
import com.test.quotegenerator.io.model.RemoteConfig;
import com.test.quotegenerator.io.model.SurveyBotStrings;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.utils.AssetsManager;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class describes application's app id and language.
 */
public class AppConfiguration {

    public final static String APP_LAUNCH = "AppLaunch";
    public final static String ERROR_NO_SEQUENCES = "NoMoreSequencesAvailable";
    public final static String BLANK_FILTER = "---------";
    /**
     * Format pattern with one %s slot for a string argument, producing a media address.
     */
    public final static String GIPHY_URL_TEMPLATE = "https://media.giphy.com/media/%s/200.gif";

    /**
     * Fixed product identifiers for the two in-app purchases.
     */
    public final static String PURCHASE_UNLOCK_CATEGORY_ID = "one_dollar_unlimited_categories";
    public final static String PURCHASE_AD_FREE_VERSION_ID = "four_dollars_adfree_unlocking";

    private static String deviceId;
    private static String appVersionNumber;
    private static File httpCacheDirectory;
    private static String appAreaId;
    private static String pictureArea;
    private static String relationType;
    private static boolean filterByPoliteForm;
    private static boolean shouldAskForUserGender;
    private static boolean genderRelatedRecipientType;
    private static String defaultRecipientType;
    private static int defaultLanguage;
    private static boolean usePhoneLanguage;
    /**
     * Ad permission flag, written by setAdEnabled and forced back to true by isDisplayAdMob once
     * three minutes have passed since lastAdTime.
     */
    private static boolean displayAdMob;
    /**
     * Millisecond timestamp of the last setAdEnabled call; it starts at 0, so the first
     * isDisplayAdMob check always finds the three-minute window elapsed.
     */
    private static long lastAdTime;
    private static String quizArea;
    private static String appStoreId;
    private static String appIconRelativeUrl;
    private static String additionalRelationType;
    private static String appAreaBonus;
    private static boolean facebookMessengerIntegration;
    private static String appAreaAnalytics;
    private static boolean askMBTIOnStart;
    private static String websiteUrl;
    private static String appName;
    private static String admobAppId;
    private static boolean showDailyIdeasAdvert;
    private static boolean purchaseEnabled;
    private static BotInfo sBotInfo;
    private static BotSequence sDefaultCommands;
    private static List<BotSequence> sOnBoardingSequences;
    /**
     * Bot names start with these defaults and can be replaced through their setters at any time.
     */
    private static String sHuggyBotName = "surveyapps";
    private static String sSurveyBotName = "billyshotbot";
    private static String sOnboardingBotName = "onboardingandroid";

    private static Boolean sIsAnimateButtons = true;

    private static MBTIProfiles sMbtiProfiles;
    private static AdvertPlacements sAdvertPlacements;
    /**
     * Start as empty lists so getters return a list before create runs; create replaces them with
     * the parsed asset contents.
     */
    private static List<ImagePreview> sImagePreviews = new ArrayList<>();
    private static List<String> sRecentlyUnlockedThemes = new ArrayList<>();
    private static List<Recipient> sRecipientsList = new ArrayList<>();
    private static HashMap<String, String> sStickerPalsFilters = new HashMap<>();
    private static List<GifPath> sCategoryGifs = new ArrayList<>();
    private static BotSequence sBotMenu;
    private static List<BotSequence> sStartQuestions;
    /**
     * Stays null until the request started in create gets a successful response; a failed or
     * unsuccessful call leaves it unchanged.
     */
    private static RemoteConfig remoteConfig;

    private static SurveyBotStrings sSurveyBotStrings;
    private static BotSequence sTestSequence;
    private static IntentionSmiles sIntentionSmiles;
    private static Promotions sPromotions;
    private static boolean sRestartMainActivity = false;
    private static boolean sIsTestMode = false;
    private static boolean sIsPickMode = false;
    private static List<AmazonModel> amazonBanners;
    /**
     * Default base address, replaced through setPictureBaseUrl.
     */
    private static String sPictureBaseUrl = "http://pictures.example/";
    private static boolean sUserShared = false;
    private static boolean sExitOnboarding = false;
    /**
     * Only the presence of a key matters; the stored value is always true.
     */
    private static HashMap<String, Boolean> sDisabledBotRequests = new HashMap<>();

    /**
     * Fills the static fields from the application context and must run once, before any getter
     * that depends on these fields is used. Assets are parsed in sequence with one Gson instance,
     * resource values follow, and the remote config request is started last without waiting for
     * its result.
     */
    public static void create(Context applicationContext) {
        Resources resources = applicationContext.getResources();
        // The secure Android id serves as the device identifier.
        deviceId = Settings.Secure.getString(applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // If the package lookup throws NameNotFoundException, the trace is printed and
            // appVersionNumber stays null.
            appVersionNumber = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only builds the path to a "responses" folder inside the app cache directory; nothing is
        // created on disk here.
        httpCacheDirectory = new File(applicationContext.getCacheDir(), "responses");
        Gson gson = new Gson();
        String json = AssetsManager.getStringFromAssetFile(applicationContext, "advertplacements.json");
        sAdvertPlacements = gson.fromJson(json, AdvertPlacements.class);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "gif_sequences.json");
        // An anonymous TypeToken subclass keeps the generic element type, which erasure would lose
        // with a plain List.class, so Gson builds ImagePreview objects instead of maps.
        Type type = new TypeToken<List<ImagePreview>>() {
        }.getType();
        sImagePreviews = gson.fromJson(json, type);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "gifs_for_categories.json");
        type = new TypeToken<List<GifPath>>() {
        }.getType();
        sCategoryGifs = gson.fromJson(json, type);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "intention_smiles.json");
        sIntentionSmiles = gson.fromJson(json, IntentionSmiles.class);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "mbti_profiles.json");
        sMbtiProfiles = gson.fromJson(json, MBTIProfiles.class);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "recipients.json");
        type = new TypeToken<List<Recipient>>() {
        }.getType();
        sRecipientsList = gson.fromJson(json, type);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "surveybotresults.json");
        sSurveyBotStrings = gson.fromJson(json, SurveyBotStrings.class);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "start_questions.json");
        type = new TypeToken<List<BotSequence>>() {
        }.getType();
        sStartQuestions = gson.fromJson(json, type);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "chatbot_menu.json");
        sBotMenu = gson.fromJson(json, BotSequence.class);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "bot_default_commands.json");
        sDefaultCommands = gson.fromJson(json, BotSequence.class);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "bot_onboarding.json");
        type = new TypeToken<List<BotSequence>>() {
        }.getType();
        sOnBoardingSequences = gson.fromJson(json, type);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "bot_info.json");
        sBotInfo = gson.fromJson(json, BotInfo.class);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "test_questions.json");
        sTestSequence = gson.fromJson(json, BotSequence.class);
        json = AssetsManager.getStringFromAssetFile(applicationContext, "amazon.json");
        type = new TypeToken<List<AmazonModel>>() {
        }.getType();
        amazonBanners = gson.fromJson(json, type);
        // The remaining values come from app resources, so each build variant can supply its own
        // strings, booleans and integers.
        appAreaId = applicationContext.getString(R.string.app_area_id);
        pictureArea = applicationContext.getString(R.string.picture_area);
        relationType = applicationContext.getString(R.string.relation_type);
        filterByPoliteForm = resources.getBoolean(R.bool.filter_messages_by_polite_form);
        shouldAskForUserGender = resources.getBoolean(R.bool.should_ask_user_gender);
        genderRelatedRecipientType = resources.getBoolean(R.bool.is_recipient_gender_related);
        defaultRecipientType = applicationContext.getString(R.string.default_recipient_type);
        defaultLanguage = resources.getInteger(R.integer.default_language);
        usePhoneLanguage = resources.getBoolean(R.bool.use_phone_language);
        appStoreId = resources.getString(R.string.apple_store_id);
        appIconRelativeUrl = resources.getString(R.string.app_icon_relative_url);
        additionalRelationType = resources.getString(R.string.additional_relation_type);
        appAreaBonus = resources.getString(R.string.app_area_bonus);
        facebookMessengerIntegration = resources.getBoolean(R.bool.facebook_messenger_integration);
        appAreaAnalytics = resources.getString(R.string.app_area_analytics);
        askMBTIOnStart = resources.getBoolean(R.bool.ask_mbti_on_start);
        quizArea = resources.getString(R.string.quiz_area);
        websiteUrl = resources.getString(R.string.web_site_url);
        appName = resources.getString(R.string.application_name);
        admobAppId = resources.getString(R.string.admob_app_id);
        showDailyIdeasAdvert = resources.getBoolean(R.bool.show_daily_ideas_advert);
        purchaseEnabled = resources.getBoolean(R.bool.purchase_enabled);
        // Asynchronous Retrofit call keyed by the application name read just above, which is why
        // appName must be set before this line.
        ApiClient.getInstance().configService.getRemoteConfig(appName).enqueue(new Callback<RemoteConfig>() {
            @Override
            public void onResponse(Call<RemoteConfig> call, Response<RemoteConfig> response) {
                // isSuccessful covers only HTTP 2xx codes; other responses leave remoteConfig as
                // it was.
                if (response.isSuccessful()) {
                    remoteConfig = response.body();
                }
            }

            @Override
            public void onFailure(Call<RemoteConfig> call, Throwable t) {

            }
        });
    }

    /**
     * Returns true for the first three calls as counted by PrefManager, then false: a counter of
     * 0, 1 or 2 is raised and gives true, and a counter of 3 gives false without changing it.
     */
    public static boolean isAnimateButtons() {
        if (PrefManager.instance().getCounter("AnimateButtons") < 3) {
            PrefManager.instance().increaseCounter("AnimateButtons");
            return true;
        }
        return false;
    }

    public static void setAmazonBanners(List<AmazonModel> amazonBanners) {
        AppConfiguration.amazonBanners = amazonBanners;
    }

    /**
     * Picks a uniformly random banner; the list must be non-empty, because Random.nextInt throws
     * IllegalArgumentException for a bound of 0.
     */
    public static AmazonModel getAmazonBanner() {
        return amazonBanners.get(new Random().nextInt(amazonBanners.size()));
    }

    public static String getPictureBaseUrl() {
        return sPictureBaseUrl;
    }

    public static void setPictureBaseUrl(String pictureBaseUrl) {
        AppConfiguration.sPictureBaseUrl = pictureBaseUrl;
    }

    public static boolean isPurchaseEnabled() {
        return purchaseEnabled;
    }

    public static void setBotInfo(BotInfo botInfo) {
        sBotInfo = botInfo;
    }

    public static BotInfo getBotInfo() {
        return sBotInfo;
    }

    public static List<BotSequence> getOnBoardingSequences() {
        return sOnBoardingSequences;
    }

    public static boolean isShowDailyIdeasAdvert() {
        // Requires both the free-version preference and the show_daily_ideas_advert resource flag.
        return PrefManager.instance().isFreeVersion() && showDailyIdeasAdvert;
    }

    /**
     * True once disableBotRequests has been called with this name during the process.
     */
    public static boolean isDisabledBotRequests(String botName) {
        return sDisabledBotRequests.containsKey(botName);
    }

    public static void disableBotRequests(String botName) {
        sDisabledBotRequests.put(botName, true);
    }

    /**
     * One-shot signal: returns true only for the first call after setExitOnboarding and clears the
     * flag, so later calls return false until it is set again.
     */
    public static boolean isExitOnboarding() {
        if (sExitOnboarding) {
            sExitOnboarding = false;
            return true;
        }
        return false;
    }

    public static BotSequence getTestSequence() {
        return sTestSequence;
    }

    public static void setExitOnboarding() {
        sExitOnboarding = true;
    }

    /**
     * Read-and-clear like isExitOnboarding: one true per setUserShared call.
     */
    public static boolean isUserShared() {
        if (sUserShared) {
            sUserShared = false;
            return true;
        }
        return false;
    }

    public static void setUserShared() {
        sUserShared = true;
    }

    public static String getOnboardingBotName() {
        return sOnboardingBotName;
    }

    public static void setOnboardingBotName(String onboardingBotName) {
        sOnboardingBotName = onboardingBotName;
    }

    public static BotSequence getDefaultCommands() {
        return sDefaultCommands;
    }

    public static String getSurveyBotName() {
        return sSurveyBotName;
    }

    public static List<BotSequence> getStartQuestions() {
        return sStartQuestions;
    }

    public static SurveyBotStrings getSurveyBotStrings() {
        return sSurveyBotStrings;
    }

    /**
     * Linear search returning the path of the first entry whose id equals categoryId, or null when
     * none matches.
     */
    public static String getCategoryGifPath(String categoryId) {
        for (GifPath gifPath : sCategoryGifs) {
            if (gifPath.getId().equals(categoryId)) {
                return gifPath.getPath();
            }
        }
        return null;
    }

    public static BotSequence getChatbotMenu() {
        return sBotMenu;
    }

    public static String getHuggyBotName() {
        return sHuggyBotName;
    }

    public static void setSurveyBotName(String surveyBotName) {
        sSurveyBotName = surveyBotName;
    }

    public static void setHuggyBotName(String huggyBotName) {
        sHuggyBotName = huggyBotName;
    }

    public static IntentionSmiles getIntentionSmiles() {
        return sIntentionSmiles;
    }

    public static MBTIProfiles getMbtiProfiles() {
        return sMbtiProfiles;
    }

    public static AdvertPlacements getAdvertPlacements() {
        return sAdvertPlacements;
    }

    public static void setAdvertPlacements(AdvertPlacements advertPlacements) {
        sAdvertPlacements = advertPlacements;
    }

    public static String getAdmobAppId() {
        return admobAppId;
    }

    /**
     * Builds a new list holding only the promoted apps whose isAvailable check passes for this
     * context; with no promotions set it returns an empty list.
     */
    public static List<Promotions.App> getAppPromos(Context context) {
        if (sPromotions != null) {
            List<Promotions.App> availableApps = new ArrayList<>();
            for (Promotions.App promotedApp : sPromotions.getApps()) {
                if (promotedApp.isAvailable(context)) {
                    availableApps.add(promotedApp);
                }
            }
            return availableApps;
        }
        return new ArrayList<>();
    }

    public static void setPromotions(Promotions promotions) {
        sPromotions = promotions;
    }

    public static String getApplicationName() {
        return appName;
    }

    public static List<ImagePreview> getImagePreviews() {
        return sImagePreviews;
    }

    public static List<Recipient> getRecipientsList() {
        return sRecipientsList;
    }

    public static HashMap<String, String> getStickerPalsFilters() {
        return sStickerPalsFilters;
    }

    public static String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * Duplicates are kept; membership is tested by isThemeRecentlyUnlocked.
     */
    public static void addThemeUnlocked(String themeName) {
        sRecentlyUnlockedThemes.add(themeName);
    }

    /**
     * Exact, case-sensitive string match over every recorded unlock.
     */
    public static boolean isThemeRecentlyUnlocked(String themeName) {
        for (String unlockedTheme : sRecentlyUnlockedThemes) {
            if (unlockedTheme.equals(themeName)) {
                return true;
            }
        }
        return false;
    }

    public static void setPickMode(boolean pickMode) {
        AppConfiguration.sIsPickMode = pickMode;
    }

    public static boolean isPickMode() {
        return sIsPickMode;
    }

    public static boolean isAskMBTIOnStart() {
        return askMBTIOnStart;
    }

    public static String getAppAreaAnalytics() {
        return appAreaAnalytics;
    }

    public static boolean isFacebookMessengerIntegration() {
        return facebookMessengerIntegration;
    }

    public static String getAppAreaBonus() {
        return appAreaBonus;
    }

    public static String getAdditionalRelationType() {
        return additionalRelationType;
    }

    public static String getAppIconRelativeUrl() {
        return appIconRelativeUrl;
    }

    public static String getAppStoreId() {
        return appStoreId;
    }

    public static boolean isTestMode() {
        return sIsTestMode;
    }

    /**
     * Sends an analytics event, turns on test mode for the rest of the process and raises the
     * restart signal read by isRestartMainActivity.
     */
    public static void enableTestMode() {
        AnalyticsHelper.sendEvent("ppDeveloperMode");
        AppConfiguration.sIsTestMode = true;
        sRestartMainActivity = true;
    }

    /**
     * Returns the pending restart signal and clears it in the same call, so only the first caller
     * after a raise sees true.
     */
    public static boolean isRestartMainActivity() {
        boolean result = sRestartMainActivity;
        sRestartMainActivity = false;
        return result;
    }

    public static void restartMainActivity() {
        sRestartMainActivity = true;
    }

    public static File getHttpCacheDirectory() {
        return httpCacheDirectory;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getAppVersionNumber() {
        return appVersionNumber;
    }

    public static String getAppAreaId() {
        return appAreaId;
    }

    public static String getPictureArea() {
        return pictureArea;
    }

    public static String getRelationType() {
        return relationType;
    }

    public static boolean isFilterByPoliteForm() {
        return filterByPoliteForm;
    }

    public static boolean isAskForUserGender() {
        return shouldAskForUserGender;
    }

    public static String getDefaultRecipientType() {
        return defaultRecipientType;
    }

    public static boolean isGenderRelatedRecipientType() {
        return genderRelatedRecipientType;
    }

    public static int getDefaultLanguage() {
        return defaultLanguage;
    }

    public static boolean isUsePhoneLanguage() {
        return usePhoneLanguage;
    }

    /**
     * Paid users never get ads. For free users the flag turns true once more than 180,000 ms have
     * passed since the last setAdEnabled call and stays true until setAdEnabled sets it again.
     * Example: setAdEnabled(false) at t; a call at t + 120,000 sees 120,000, not above 180,000,
     * sends AdNotRequested and returns false; a call at t + 200,000 sets the flag and returns
     * true.
     */
    public static boolean isDisplayAdMob() {
        if (!PrefManager.instance().isFreeVersion()) {
            return false;
        }
        // 3 * 60 * 1000 is three minutes in milliseconds, compared with the time since lastAdTime.
        if (System.currentTimeMillis() - lastAdTime > 3 * 60 * 1000) {
            displayAdMob = true;
        }
        if (!displayAdMob) {
            AnalyticsHelper.sendEvent("AdNotRequested");
        }
        return displayAdMob;
    }

    /**
     * Records the current time as well as the flag, which restarts the three-minute window checked
     * in isDisplayAdMob.
     */
    public static void setAdEnabled(boolean displayAdMob) {
        AppConfiguration.lastAdTime = System.currentTimeMillis();
        AppConfiguration.displayAdMob = displayAdMob;
    }

    public static String getQuizArea() {
        // An empty quiz_area resource falls back to the app area id; quizArea is null until create
        // has run.
        return quizArea.length() == 0 ? AppConfiguration.getAppAreaId() : quizArea;
    }

    /**
     * Always false; the context argument is ignored.
     */
    public static boolean isShowEmojiKeyboardIcon(Context context) {
        return false;
    }

    public static boolean isShowEmojiOptionInSettings() {
        return false;
    }

    public static boolean isShowEmojiOptionInSideMenu() {
        return false;
    }
}
