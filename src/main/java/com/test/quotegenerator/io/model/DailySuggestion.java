/*
 * Gson fills the five string fields from the capitalized JSON keys. The text id, content and image
 * name also have setters, so code can change them after parsing, while the prototype id and image
 * link stay as read.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * A text and picture suggested for the day.
 */
public class DailySuggestion {

    @SerializedName("TextId")
    private String textId;
    @SerializedName("PrototypeId")
    private String prototypeId;
    @SerializedName("Content")
    private String content;
    @SerializedName("ImageLink")
    private String imageLink;
    @SerializedName("ImageName")
    private String imageName;

    public String getTextId() {
        return textId;
    }

    /**
     * One of three setters; the remaining fields can only come from JSON.
     */
    public void setTextId(String textId) {
        this.textId = textId;
    }

    public String getPrototypeId() {
        return prototypeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
