/*
 * Static helpers shared across the app: Facebook profile loading and sharing, mapping between
 * language indices and ISO codes, store and invite links, sticker sharing chosen by the saved
 * share mode, image downloads, and small conversions. Most methods read app-wide state from
 * PrefManager, LocaleManager or AppConfiguration and report actions through AnalyticsHelper
 * instead of returning results. The language index constants are the common key: setLanguage turns
 * an index into a code and hands both to LocaleManager, while sendUserProperties and
 * getLocalizedLabel read the selected index back through LocaleManager. The download path runs
 * requestDownloadFile, then downloadFile, then copy, moving a file from Glide's cache into app
 * storage.
 */
package com.test.quotegenerator.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.requests.UserProperty;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.keyboard.KeyboardManager;
import com.test.quotegenerator.ui.activities.ActivateKeyboardActivity;
import com.test.quotegenerator.ui.activities.TranslationActivity;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.ui.dialog.ShareSettingsDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Utils {

    /**
     * Graph API field names; the same strings are requested in the fields parameter and looked up
     * as keys in the JSON response.
     */
    private static final String EMAIL = "email";
    private static final String FIRST_NAME = "first_name";
    private static final String AGE_RANGE = "age_range";

    /**
     * Package names that callers can pass to isPackageInstalled.
     */
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String INSTAGRAMM_PACKAGE = "com.instagram.android";
    public static final String WHATS_APP_PACKAGE = "com.whatsapp";
    public static final String TWITTER_PACKAGE = "com.twitter.android";
    public static final String LINE_PACKAGE = "jp.naver.line.android";
    public static final String SKYPE_PACKAGE = "com.skype.raider";
    public static final String WECHAT_PAKCAGE = "com.tencent.mm";
    public static final String SNAPCHAT_PACKAGE = "com.snapchat.android";
    public static final String VIBER_PACKAGE = "com.viber.voip";

    /**
     * Language indices; setLanguage and getLanguageString map them to ISO codes, and
     * getCurrentLocaleLanguageIndex maps a code back to one of them.
     */
    public static final int ENGLISH = 0;
    public static final int FRENCH = 1;
    public static final int SPANISH = 2;
    public static final int JAPANESE = 3;
    public static final int CHINESE = 4;

    public static final String USER_THEME = "ppFavouriteEmojiThemeI";
    public static final String USER_INTENTION = "ppFavouriteIntentionI";
    public static final String USER_IMAGE = "ppFavouriteImage";
    public static final String GENDER = "gender";

    public static final String INTRODUCE_SELF_INTENT = "D1A4ED";
    public static final String LOVE_RELATION_TAG = "47B7E9";

    public static final String INTRO_MESSAGES_AREA = "IntroMessages";

    public static final String GIF_FILENAME = "test.gif";

    /**
     * The id is inserted as given, so "123" yields the picture URL for profile 123 with
     * type=large.
     */
    public static String getFacebookProfilePictureUrl(String userId){
        return String.format("http://graph.facebook.com/%s/picture?type=large", userId);
    }

    /**
     * Sends an asynchronous Graph "me" request with the current access token; the callback later
     * stores gender, first name and id in PrefManager and sends analytics events for each field
     * present.
     */
    public static void loadFacebookProfileData() {
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),
                (object, response) -> {
                    // The object is null when the request failed, and then nothing is stored.
                    if (object == null) return;
                    PrefManager prefManager = PrefManager.instance();

                    if (object.has(GENDER)) {
                        // Only "male" maps to 0; any other value, including an empty string, is
                        // stored as 1.
                        prefManager.setSelectedGender(object.optString("gender").equals("male") ? 0 : 1);
                    }

                    if (object.has(EMAIL)) {
                        AnalyticsHelper.sendEvent("UserEmail", object.optString(EMAIL));
                    }

                    if (object.has(AGE_RANGE)) {
                        AnalyticsHelper.sendEvent("FacebookAgeRange", object.optString(AGE_RANGE));
                    }

                    if (object.has(FIRST_NAME)) {
                        prefManager.setFirstName(object.optString(FIRST_NAME));
                        AnalyticsHelper.sendEvent("FacebookFirstName", object.optString(FIRST_NAME));
                    }

                    // optString returns an empty string when "id" is absent, so that empty value
                    // is then stored and sent.
                    String facebookId = object.optString("id");
                    prefManager.setFacebookId(facebookId);
                    AnalyticsHelper.sendEvent("SetFacebookId", facebookId);
                });

        Bundle parameters = new Bundle();
        // Produces "gender,email,first_name,age_range", which limits the response to the four
        // fields handled above.
        parameters.putString("fields", GENDER + "," + EMAIL + "," + FIRST_NAME + "," + AGE_RANGE);
        request.setParameters(parameters);
        request.executeAsync();
    }

    public static void setLanguage(Context context, int languageId) {
        setLanguage(context, languageId, false);
    }

    /**
     * Maps the index to a code and passes both to LocaleManager. An unknown index falls back to
     * "fr" but is passed on unchanged, so 7 gives "fr" with index 7.
     */
    public static void setLanguage(Context context, int languageId, boolean isSelectedByUser) {
        String lang;
        switch(languageId){
            case ENGLISH:
                lang = "en";
                break;
            case FRENCH:
                lang = "fr";
                break;
            case SPANISH:
                lang = "es";
                break;
            case JAPANESE:
                lang = "ja";
                break;
            case CHINESE:
                lang = "zh";
                break;
            default:
                lang = "fr";
                break;
        }
        LocaleManager.setNewLocale(context, lang, languageId);
        // Only a choice made by the user clears ApiClient data and logs the language events; the
        // two-argument overload passes false.
        if (isSelectedByUser) {
            ApiClient.clearData();
            AnalyticsHelper.sendEvent("SetLanguage", lang);
            AnalyticsHelper.sendEvent("ppLanguage", lang);
        }
    }

    public static void setupKeyboard(Activity activity) {
        AnalyticsHelper.sendEvent("KeyboardSettingsOpen");
        // An already activated keyboard gets the system input method picker; otherwise the user is
        // sent to the activation screen first.
        if (KeyboardManager.INSTANCE.checkKeyboardActivated(activity)) {
            InputMethodManager imeManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imeManager.showInputMethodPicker();
        } else {
            activity.startActivity(new Intent(activity, ActivateKeyboardActivity.class));
        }
    }

    public static int getCurrentLocaleLanguageIndex() {
        // Reads the device's system locale, not the locale LocaleManager has applied to the app.
        String language = Resources.getSystem().getConfiguration().locale.getLanguage();
        switch (language) {
            case "en":
                return ENGLISH;
            case "fr":
                return FRENCH;
            case "es":
                return SPANISH;
            case "ja":
                return JAPANESE;
            case "zh":
                return CHINESE;
            default:
                // Any other language, such as "de", gives -1, which matches no language constant.
                return -1;
        }
    }

    public static void copyTextToClipBoard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the app name.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text));
    }

    public static String getFilenameFromUri(String uri) {
        try {
            // Returns the text after the last '/': "a/b/c.png" gives "c.png". A string with no
            // slash comes back whole, because lastIndexOf returns -1; a null uri throws, which is
            // logged and gives "".
            return uri.substring(uri.lastIndexOf('/') + 1);
        } catch (Exception ex) {
            Logger.e("Wrong image uri. " + ex.toString());
            return "";
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intent appStartIntent = packageManager.getLaunchIntentForPackage(packageName);
        // No launch intent means the package is absent or cannot be launched.
        if (null == appStartIntent) return false;
        // True only when the launch intent also resolves to at least one default activity.
        return packageManager.queryIntentActivities(appStartIntent,  PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    public static String getResourcePath(Context context, int resourceId) {
        return "android.resource://" + context.getPackageName() + "/" + resourceId;
    }

    public static void shareOnFacebook(Activity activity) {
        AnalyticsHelper.sendEvent("ShareAppOnFacebook");
        ShareDialog.show(activity, new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()))
                .build());
    }

    /**
     * Turns off the in-app rating prompt before opening the store page. When no app handles the
     * market: scheme, the failure is only logged.
     */
    public static void rateManually(Activity activity) {
        AnalyticsHelper.sendEvent("StoreRating");
        AppRater.disableAppRateDialog(activity);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            Logger.e("Market Intent not found");
        }
    }

    public static void inviteUsers(Activity activity) {
        AnalyticsHelper.sendEvent("InviteFriends");
        // Opens a plain-text share chooser holding the app's store link.
        ShareCompat.IntentBuilder.from(activity)
                .setType("text/plain")
                .setChooserTitle(activity.getString(R.string.invite_facebook))
                .setText("http://play.google.com/store/apps/details?id=" + activity.getPackageName())
                .startChooser();
    }

    public static void shareSticker(final AppCompatActivity activity, String link, Quote quote) {
        shareSticker(activity, link, null, quote);
    }

    public static void shareSticker(final AppCompatActivity activity, String link, String imageName, Quote quote) {
        int shareMode = PrefManager.instance().getShareMode();
        // Share mode 0 shows the settings dialog when Messenger integration is on and otherwise
        // runs the mode 2 flow. Mode 2 opens the preview screen if previews are enabled and a
        // quote is given, and the send chooser if not. Mode 1 sends straight to Messenger, and any
        // other value does nothing.
        switch (shareMode) {
            case 0:
                if (AppConfiguration.isFacebookMessengerIntegration()) {
                    ShareSettingsDialog.show(activity, link, quote);
                    break;
                }
                // falls through to the sticker sharing flow
            case 2:
                if (PrefManager.instance().isShowPreview() && quote != null) {
                    Intent intent = new Intent(activity, TranslationActivity.class);
                    intent.putExtra("quote", quote);
                    intent.putExtra("image_url", link);
                    intent.putExtra("image_name", imageName);
                    activity.startActivity(intent);
                } else {
                    // The image name is passed only when one was given, using the chooser overload
                    // that takes it.
                    if (imageName != null) {
                        SendChooserDialog.show(activity, link, imageName, quote, false);
                    } else {
                        SendChooserDialog.show(activity, link, quote, false);
                    }
                }
                break;
            case 1:
                UtilsShare.sendToFacebookMessenger(activity, link, quote, PictureSource.SERVER, false);
                break;
        }
    }

    /**
     * Finds the category whose id equals the quote's intention id and returns its image path; the
     * first match wins. Returns null if the quote, its intention id or the category list is null,
     * or if nothing matches.
     */
    public static String getImagePath(Quote quote) {
        if (quote != null && quote.getIntentionId() != null && DataManager.getCategoryItems() != null) {
            for (MoodMenuItem item : DataManager.getCategoryItems()) {
                if (quote.getIntentionId().equals(item.getId())) {
                    return item.getImagePath();
                }
            }
        }
        return null;
    }

    /**
     * The download runs on a new thread and the result is delivered on the main thread; true means
     * the file was downloaded and copied.
     */
    public static Observable<Boolean> requestDownloadFile(final Context context, final String url, final String filename) {
        return Observable.create((ObservableEmitter<Boolean> e) -> {
            // downloadFile blocks, so it runs here on the new thread; its null result on failure
            // arrives as false rather than as an error.
            e.onNext(downloadFile(context, url, filename) != null);
            e.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the target file, or null when the download or copy failed. The wait is capped at 10
     * seconds.
     */
    public static File downloadFile(Context context, String url, String filename) {
        // The target is in the app's external files directory; an existing file with that name is
        // overwritten, because FileOutputStream truncates it.
        File file = new File(context.getExternalFilesDir(null), filename);
        try {
            // Glide fetches the URL into its own cache at original size; get blocks until the file
            // is ready and throws on timeout, which the catch turns into null.
            File cacheFile = Glide.with(context).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get(10, TimeUnit.SECONDS);
            copy(cacheFile, file);
        } catch (Exception e) {
            Logger.e(e.toString());
            return null;
        }
        return file;
    }

    /**
     * Both streams are closed, also when the copy fails.
     */
    private static void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {
            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of file, which stops the loop; each pass writes exactly the
            // number of bytes read.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    public static String getImagePrefix() {
        // The picture base URL plus the 300px alternate folder; an image name is appended to form
        // a thumbnail URL.
        return AppConfiguration.getPictureBaseUrl() + "alternate/300px/";
    }

    public static String getFullImagePrefix() {
        // The picture base URL plus the canonical folder, for full-size images.
        return AppConfiguration.getPictureBaseUrl() + "canonical/";
    }

    /**
     * Picks the label text for the app's selected language. Japanese, Chinese and any unknown
     * index fall back to English, and a null label gives null.
     */
    public static String getLocalizedLabel(BotSequence.Label label) {
        if (label == null) return null;

        if (LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance()) == Utils.ENGLISH) {
            return label.getEn();
        } else if (LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance()) == Utils.FRENCH) {
            return label.getFr();
        } else if (LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance()) == Utils.SPANISH) {
            return label.getEs();
        } else {
            return label.getEn();
        }
    }

    /**
     * Shared formatter for ISO-like timestamps; Z writes the zone offset such as +0000, and
     * Locale.US keeps the digits ASCII.
     */
    public static final SimpleDateFormat UTC_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Scales by density relative to 160 dpi: at 480 dpi the factor is 3, so 16 dp gives 48 px.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static void sendUserProperties(Context context, String userId) {
        // Uses the app's selected language, so an unknown index is reported as "fr".
        String language = getLanguageString(LocaleManager.getSelectedLanguage(context));
        String gender = PrefManager.instance().getGenderStringMaleFormat();
        String country = PrefManager.instance().getUserCountry();
        // Each post is subscribed with no handlers, so results and errors are not observed here.
        DataManager.postUserProperty(new UserProperty(userId, "ppLanguage", language)).subscribe();
        DataManager.postUserProperty(new UserProperty(userId, "ppCountry", country)).subscribe();
        DataManager.postUserProperty(new UserProperty(userId, "ppGender", gender)).subscribe();
    }

    /**
     * Unknown indices, including the -1 from getCurrentLocaleLanguageIndex, give "fr".
     */
    public static String getLanguageString(int language) {
        switch (language) {
            case FRENCH:
                return "fr";
            case ENGLISH:
                return "en";
            case SPANISH:
                return "es";
            case JAPANESE:
                return "ja";
            case CHINESE:
                return "zh";
            default:
                return "fr";
        }
    }

}
