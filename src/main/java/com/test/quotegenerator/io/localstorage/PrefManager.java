/*
 * Keeps the user's settings, answers, unlocks and counters in one SharedPreferences file, with key
 * prefixes so that counters, answers, one-time flags and per-recipient switches do not collide.
 * Every write goes through a small helper that calls apply, so each setter saves its own edit.
 * Three checks, isFirstTimeAction, isPopularWasShown and isGameTutorialWasShown, are built on
 * markOnce, which is true once per key and false after that. String sets are copied before they
 * change, and small models are stored as Gson JSON strings. On the first start with this file, the
 * constructor records the launch time and whether the file was empty, which is what isNewInstall
 * reports.
 */
package com.test.quotegenerator.io.localstorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.NotificationsModel;
import com.test.quotegenerator.io.model.recipients.Recipient;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The user's settings, answers, unlocks and counters, kept in one preferences file.
 * createInstance must run before instance() is used, otherwise instance() returns null.
 */
public class PrefManager {

    /**
     * The file name; changing it starts from an empty file and drops every stored value.
     */
    private static final String PREFERENCES_NAME = "PrefManager";
    /**
     * Its presence shows the constructor has already run once on this install, so the new-install
     * check runs only on the first start.
     */
    private static final String FIRST_LAUNCH_TIME = "FirstLaunchTime";
    private static final String NEW_INSTALL = "NewInstall";
    /**
     * Keys are built as prefix + name; for example, the counter "Shared" is stored under
     * "Counter_Shared".
     */
    private static final String COUNTER = "Counter_";
    private static final String ANSWER = "Answer_";
    /**
     * AnalyticsHelper adds its own prefix, so a one-time event X is stored under
     * "FirstTimeAction_OneTimeEvent_X".
     */
    private static final String FIRST_TIME_ACTION = "FirstTimeAction_";
    private static final String POPULAR_SHOWN = "PopularShown_";
    private static final String CHOOSE_INTENTION = "ChooseIntention_";
    /**
     * One string set holds both unlocked intention ids and unlocked image paths.
     */
    private static final String UNLOCKED = "Unlocked";
    private static final String BLOCKED = "Blocked";
    private static final String READ_MESSAGES = "ReadMessages";
    private static final String RECIPIENT_NOTIFICATION = "RecipientNotification_";

    private static PrefManager instance;
    private final SharedPreferences preferences;

    private PrefManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The first start of this storage: it is a new install when nothing was stored before.
        if (!preferences.contains(FIRST_LAUNCH_TIME)) {
            // Checked before anything is written, so only a file with no keys at all counts as a
            // new install; any earlier key makes NEW_INSTALL false.
            boolean isEmpty = preferences.getAll().isEmpty();
            // apply writes to disk in the background but updates the in-memory values at once, so
            // reads right after this see both keys.
            preferences.edit()
                    .putLong(FIRST_LAUNCH_TIME, System.currentTimeMillis())
                    .putBoolean(NEW_INSTALL, isEmpty)
                    .apply();
        }
    }

    public static void createInstance(Context context) {
        instance = new PrefManager(context);
    }

    public static PrefManager instance() {
        return instance;
    }

    private String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * A null value removes the key, as SharedPreferences.Editor.putString does, so getString then
     * returns null again.
     */
    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    private Set<String> getSet(String key) {
        // The set returned by getStringSet must not be changed in place, so a copy is returned; a
        // missing key gives an empty set.
        return new HashSet<>(preferences.getStringSet(key, new HashSet<>()));
    }

    private void addToSet(String key, String value) {
        Set<String> set = getSet(key);
        set.add(value);
        // Adding a value that is already present leaves the set as it was, but the set is still
        // written back.
        preferences.edit().putStringSet(key, set).apply();
    }

    /**
     * True the first time it is asked for a key, false ever after.
     */
    private boolean markOnce(String key) {
        // Example: the first call for key K reads false, stores true and returns true; every later
        // call reads true and returns false.
        if (preferences.getBoolean(key, false)) {
            return false;
        }
        putBoolean(key, true);
        return true;
    }

    // counters

    public int getCounter(String name) {
        return preferences.getInt(COUNTER + name, 0);
    }

    public int increaseCounter(String name) {
        // From a missing key the count goes from 0 to 1, so the first increase returns 1.
        int value = getCounter(name) + 1;
        putInt(COUNTER + name, value);
        return value;
    }

    public void resetCounter(String name) {
        // Stores 0 instead of removing the key; getCounter returns 0 in both cases.
        putInt(COUNTER + name, 0);
    }

    public long getAppFirstLaunchTime() {
        return preferences.getLong(FIRST_LAUNCH_TIME, System.currentTimeMillis());
    }

    /**
     * True during the first launch, the one that counted the launch counter up to 1.
     */
    public boolean isAppFirstLaunch() {
        // Example: a launch counter of 0 (before the first increase) or 1 gives true; 2 or more
        // gives false.
        return getCounter(AppConfiguration.APP_LAUNCH) <= 1;
    }

    public boolean isNewInstall() {
        return preferences.getBoolean(NEW_INSTALL, false);
    }

    public boolean isFirstTimeAction(String action) {
        return markOnce(FIRST_TIME_ACTION + action);
    }

    /**
     * False the first time it is asked for an intention, true ever after.
     */
    public boolean isPopularWasShown(String intentionId) {
        // The inverse of markOnce: the first call for an id stores the flag and returns false, and
        // later calls return true.
        return !markOnce(POPULAR_SHOWN + intentionId);
    }

    public void increaseChooseIntentionCount(String intentionId) {
        // increaseCounter adds its own prefix, so the key becomes "Counter_ChooseIntention_"
        // followed by the id.
        increaseCounter(CHOOSE_INTENTION + intentionId);
    }

    // experiment

    public String getExperimentId() {
        return getString("ExperimentId");
    }

    public void setExperimentId(String experimentId) {
        putString("ExperimentId", experimentId);
    }

    public int getVariationId() {
        return preferences.getInt("VariationId", 0);
    }

    public void setVariationId(int variationId) {
        putInt("VariationId", variationId);
    }

    // user

    public String getFacebookId() {
        return getString("FacebookId");
    }

    public void setFacebookId(String facebookId) {
        putString("FacebookId", facebookId);
    }

    public void setFirstName(String firstName) {
        putString("FirstName", firstName);
    }

    public boolean isUserLogin() {
        return preferences.getBoolean("UserLogin", false);
    }

    public void setIsUserLogin(boolean isUserLogin) {
        putBoolean("UserLogin", isUserLogin);
    }

    /**
     * 0 for a man, 1 for a woman.
     */
    public int getSelectedGender() {
        return preferences.getInt("SelectedGender", 0);
    }

    public void setSelectedGender(int gender) {
        putInt("SelectedGender", gender);
    }

    /**
     * The gender as texts give their sender: "H" or "F".
     */
    public String getGenderString() {
        // Any stored value other than 0 gives "F"; with nothing stored, the default 0 gives "H",
        // and "male" in the method below.
        return getSelectedGender() == 0 ? "H" : "F";
    }

    /**
     * The gender as user profiles store it: "male" or "female".
     */
    public String getGenderStringMaleFormat() {
        return getSelectedGender() == 0 ? "male" : "female";
    }

    /**
     * The user's age range as answered in the settings, "Unknown" before that.
     */
    public String getUserMaturity() {
        String age = getUserAnswer("ppAge");
        // Reads the value that setUserAnswer stored under "Answer_ppAge".
        return age != null ? age : "Unknown";
    }

    public int getSelectedAge() {
        return preferences.getInt("SelectedAge", 0);
    }

    public void setSelectedAge(int age) {
        putInt("SelectedAge", age);
    }

    /**
     * -1 while nothing was chosen.
     */
    public int getSelectedRelationship() {
        // The default -1 keeps "nothing chosen" apart from choice index 0.
        return preferences.getInt("SelectedRelationship", -1);
    }

    public void setSelectedRelationship(int relationship) {
        putInt("SelectedRelationship", relationship);
    }

    public String getUserCountry() {
        return getString("UserCountry");
    }

    public void setUserCountry(String country) {
        putString("UserCountry", country);
    }

    public String getUserAnswer(String key) {
        return getString(ANSWER + key);
    }

    public void setUserAnswer(String key, String value) {
        putString(ANSWER + key, value);
    }

    public int getCountAnsweredQuestions() {
        int count = 0;
        // Scans the whole file on each call and counts every key starting with "Answer_", whatever
        // its value; an answer set to null removes its key and is no longer counted.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(ANSWER)) {
                count++;
            }
        }
        return count;
    }

    public int getQuestionFilter(String questionId) {
        return preferences.getInt("QuestionFilter_" + questionId, 0);
    }

    public void setQuestionFilter(String questionId, int position) {
        putInt("QuestionFilter_" + questionId, position);
    }

    public int getCountShared() {
        return getCounter("Shared");
    }

    public void increaseCountShared() {
        increaseCounter("Shared");
    }

    public String getUserAnimal() {
        return getString("UserAnimal");
    }

    public void setUserAnimal(String animal) {
        putString("UserAnimal", animal);
    }

    public String getUserFlower() {
        return getString("UserFlower");
    }

    public void setUserFlower(String flower) {
        putString("UserFlower", flower);
    }

    public String getUserLandscape() {
        return getString("UserLandscape");
    }

    public void setUserLandscape(String landscape) {
        putString("UserLandscape", landscape);
    }

    public String getUserDescription() {
        return getString("UserDescription");
    }

    public void setUserDescription(String textId) {
        putString("UserDescription", textId);
    }

    public boolean isProfileFilled() {
        // All four values must be present; one cleared with null counts as missing.
        return getUserAnimal() != null && getUserFlower() != null && getUserLandscape() != null
                && getUserDescription() != null;
    }

    public void setRecipient(Recipient recipient) {
        // A null recipient removes the stored value; any other recipient is saved as its Gson
        // JSON.
        putString("Recipient", recipient == null ? null : new Gson().toJson(recipient));
    }

    public void setRelationType(String relationType) {
        putString("RelationType", relationType);
    }

    // settings

    public int getNotificationFrequency() {
        return preferences.getInt("NotificationFrequency", 0);
    }

    public void setNotificationFrequency(int frequency) {
        putInt("NotificationFrequency", frequency);
    }

    public boolean isNotificationsEnabled() {
        // Defaults to true, so notifications count as on until the user turns them off;
        // isShowPreview and isSendDaily default the same way.
        return preferences.getBoolean("NotificationsEnabled", true);
    }

    public void setNotificationsEnabled(boolean enabled) {
        putBoolean("NotificationsEnabled", enabled);
    }

    public boolean isShowPreview() {
        return preferences.getBoolean("ShowPreview", true);
    }

    public void setShowPreview(boolean showPreview) {
        putBoolean("ShowPreview", showPreview);
    }

    /**
     * 0 asks the user, 1 shares through Messenger, 2 through the share menu.
     */
    public int getShareMode() {
        return preferences.getInt("ShareMode", 0);
    }

    public void setShareMode(int shareMode) {
        putInt("ShareMode", shareMode);
    }

    public boolean isGalleryMode() {
        return preferences.getBoolean("GalleryMode", false);
    }

    public void setGalleryMode(boolean galleryMode) {
        putBoolean("GalleryMode", galleryMode);
    }

    public int getAppRating() {
        return preferences.getInt("AppRating", 0);
    }

    public void setAppRating(int rating) {
        putInt("AppRating", rating);
    }

    /**
     * False until the tutorial has been asked for once.
     */
    public boolean isGameTutorialWasShown() {
        // Works like isPopularWasShown: the first call returns false and records the key, so the
        // tutorial is reported as shown from then on.
        return !markOnce("GameTutorialShown");
    }

    public boolean isSendDaily() {
        return preferences.getBoolean("SendDaily", true);
    }

    // daily suggestions and sticker pals

    public boolean isDailySweetheart() {
        return preferences.getBoolean("DailySweetheart", false);
    }

    public void setDailySweetheart(boolean value) {
        putBoolean("DailySweetheart", value);
    }

    public boolean isDailyFriend() {
        return preferences.getBoolean("DailyFriend", false);
    }

    public void setDailyFriend(boolean value) {
        putBoolean("DailyFriend", value);
    }

    public boolean isDailyMother() {
        return preferences.getBoolean("DailyMother", false);
    }

    public void setDailyMother(boolean value) {
        putBoolean("DailyMother", value);
    }

    public boolean isDailyFacebookFriend() {
        return preferences.getBoolean("DailyFacebookFriend", false);
    }

    public void setKeyDailyFacebookFriend(boolean value) {
        putBoolean("DailyFacebookFriend", value);
    }

    public boolean isFilterCountry() {
        return preferences.getBoolean("FilterCountry", false);
    }

    public void setFilterCountry(boolean value) {
        putBoolean("FilterCountry", value);
    }

    public boolean isFilterMan() {
        return preferences.getBoolean("FilterMan", false);
    }

    public void setFilterMan(boolean value) {
        putBoolean("FilterMan", value);
    }

    public boolean isFilterWoman() {
        return preferences.getBoolean("FilterWoman", false);
    }

    public void setFilterWoman(boolean value) {
        putBoolean("FilterWoman", value);
    }

    public boolean isRecipientNotificationEnabled(String recipientId) {
        // One flag per recipient id, off until it is set.
        return preferences.getBoolean(RECIPIENT_NOTIFICATION + recipientId, false);
    }

    public void setRecipientNotifiactionEnabled(String recipientId, boolean enabled) {
        putBoolean(RECIPIENT_NOTIFICATION + recipientId, enabled);
    }

    // unlocks and purchases

    /**
     * Themes are unlocked under their path, intentions under their id.
     */
    public boolean isIntentionUnlocked(String id) {
        return getSet(UNLOCKED).contains(id);
    }

    /**
     * Unlocks one item; once every item of the list is unlocked, all themes are.
     */
    public void unlockIntention(String id, List<MoodMenuItem> allItems) {
        // Added before the loop so the new id counts; the loop stops at the first item still
        // locked, and an empty list sets the all-themes flag at once.
        addToSet(UNLOCKED, id);
        for (MoodMenuItem item : allItems) {
            if (!isIntentionUnlocked(item.getId())) {
                return;
            }
        }
        // Nothing in this class sets this flag back to false.
        putBoolean("AllThemesUnlocked", true);
    }

    public void unlockImagePath(String imagePath) {
        addToSet(UNLOCKED, imagePath);
    }

    public boolean isAllThemesUnlocked() {
        return preferences.getBoolean("AllThemesUnlocked", false);
    }

    public boolean isIntentionBlocked(String id) {
        return getSet(BLOCKED).contains(id);
    }

    public void blockIntention(String id) {
        addToSet(BLOCKED, id);
    }

    public boolean isShareFeatureEnabled() {
        return preferences.getBoolean("ShareFeatureEnabled", false);
    }

    public void setShareFeatureEnabled(boolean enabled) {
        putBoolean("ShareFeatureEnabled", enabled);
    }

    /**
     * Free until the full version has been bought.
     */
    public boolean isFreeVersion() {
        // Inverted flag: with no "FullVersion" key stored, the app counts as free.
        return !preferences.getBoolean("FullVersion", false);
    }

    public void unlockFullVersion() {
        putBoolean("FullVersion", true);
    }

    public void setFreeUnlockCount(int count) {
        putInt("FreeUnlockCount", count);
    }

    // messages, notifications and bots

    public String getLastIncomingMessageTime() {
        return getString("LastIncomingMessageTime");
    }

    public void setLastIncomingMessageTime(String time) {
        putString("LastIncomingMessageTime", time);
    }

    public boolean isMessageReaded(String messageId) {
        return getSet(READ_MESSAGES).contains(messageId);
    }

    public void setMessageReaded(String messageId) {
        // Each read message id stays in the set.
        addToSet(READ_MESSAGES, messageId);
    }

    public void saveNotifications(NotificationsModel notifications) {
        putString("Notifications", new Gson().toJson(notifications));
    }

    /**
     * The notification texts last saved, null before any.
     */
    public NotificationsModel getNotifications() {
        // A missing key gives a null string, and Gson returns null for it; otherwise the JSON from
        // saveNotifications is read back into the model.
        return new Gson().fromJson(getString("Notifications"), NotificationsModel.class);
    }

    public void setBotUsed(String botName) {
        // Only true is ever stored here, one key per bot name.
        putBoolean("BotUsed_" + botName, true);
    }

    public void setLastSequenceId(String botName, String sequenceId) {
        putString("LastSequenceId_" + botName, sequenceId);
    }
}
