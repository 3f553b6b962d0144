/*
 * Holds remote configuration values that Gson reads from JSON. Each field is bound by
 * @SerializedName to a capitalized key and marked @Expose, so it is still mapped when Gson is
 * built to skip unannotated fields. The flags are Boolean and the rest are String or List, so any
 * key missing from the JSON leaves its field null rather than false or empty. The getters and
 * setters only read and write the fields, with no checks, defaults or copies.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoteConfig {

    @SerializedName("InternalRoot")
    @Expose
    private String internalRoot;
    @SerializedName("GiphyTabKey")
    @Expose
    private String giphyTabKey;
    @SerializedName("GiphyBotKey")
    @Expose
    private String giphyBotKey;
    @SerializedName("BotName")
    @Expose
    private String botName;
    /**
     * These four flags are boxed, so a key absent from the JSON gives null, and unboxing a
     * getter's result straight into a boolean throws NullPointerException.
     */
    @SerializedName("ShowEmojiKeyboardIcon")
    @Expose
    private Boolean showEmojiKeyboardIcon;
    @SerializedName("ShowEmojiKeyboardIconWhenKeyboardActivated")
    @Expose
    private Boolean showEmojiKeyboardIconWhenKeyboardActivated;
    @SerializedName("ShowEmojiOptionInSideMenu")
    @Expose
    private Boolean showEmojiOptionInSideMenu;
    @SerializedName("ShowEmojiOptionInSettings")
    @Expose
    private Boolean showEmojiOptionInSettings;

    /**
     * Unlike the flags this is kept as a String, so whatever text the JSON holds under
     * FetchAdverts is passed through unparsed.
     */
    @SerializedName("FetchAdverts")
    @Expose
    private String fetchAdverts;
    /**
     * The explicit null matches what Gson leaves when SplashScreenGifs is absent, so callers must
     * check for null before iterating.
     */
    @SerializedName("SplashScreenGifs")
    @Expose
    private List<String> splashScreenGifs = null;

    public String getInternalRoot() {
        return internalRoot;
    }

    public void setInternalRoot(String internalRoot) {
        this.internalRoot = internalRoot;
    }

    public String getGiphyTabKey() {
        return giphyTabKey;
    }

    public void setGiphyTabKey(String giphyTabKey) {
        this.giphyTabKey = giphyTabKey;
    }

    public String getGiphyBotKey() {
        return giphyBotKey;
    }

    public void setGiphyBotKey(String giphyBotKey) {
        this.giphyBotKey = giphyBotKey;
    }

    public String getBotName() {
        return botName;
    }

    public void setBotName(String botName) {
        this.botName = botName;
    }

    public Boolean getShowEmojiKeyboardIcon() {
        return showEmojiKeyboardIcon;
    }

    public void setShowEmojiKeyboardIcon(Boolean showEmojiKeyboardIcon) {
        this.showEmojiKeyboardIcon = showEmojiKeyboardIcon;
    }

    public Boolean getShowEmojiKeyboardIconWhenKeyboardActivated() {
        return showEmojiKeyboardIconWhenKeyboardActivated;
    }

    public void setShowEmojiKeyboardIconWhenKeyboardActivated(Boolean showEmojiKeyboardIconWhenKeyboardActivated) {
        this.showEmojiKeyboardIconWhenKeyboardActivated = showEmojiKeyboardIconWhenKeyboardActivated;
    }

    public Boolean getShowEmojiOptionInSideMenu() {
        return showEmojiOptionInSideMenu;
    }

    public void setShowEmojiOptionInSideMenu(Boolean showEmojiOptionInSideMenu) {
        this.showEmojiOptionInSideMenu = showEmojiOptionInSideMenu;
    }

    public Boolean getShowEmojiOptionInSettings() {
        return showEmojiOptionInSettings;
    }

    public void setShowEmojiOptionInSettings(Boolean showEmojiOptionInSettings) {
        this.showEmojiOptionInSettings = showEmojiOptionInSettings;
    }

    public String getFetchAdverts() {
        return fetchAdverts;
    }

    public void setFetchAdverts(String fetchAdverts) {
        this.fetchAdverts = fetchAdverts;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object's
     * state.
     */
    public List<String> getSplashScreenGifs() {
        return splashScreenGifs;
    }

    public void setSplashScreenGifs(List<String> splashScreenGifs) {
        this.splashScreenGifs = splashScreenGifs;
    }

}
