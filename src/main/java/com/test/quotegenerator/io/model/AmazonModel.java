/*
 * Holds one affiliate banner as Gson reads it from JSON, each field mapped to its capitalized key
 * and exposed through a read-only getter.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * An affiliate product banner: picture, caption and store link.
 */
public class AmazonModel {

    @SerializedName("Image")
    private String image;
    @SerializedName("Text")
    private String text;
    @SerializedName("Link")
    private String link;

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }
}
