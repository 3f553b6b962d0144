package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * cdnroot.json: the base URL of the pictures.
 */
public class ConfigResponse {

    /**
     * Null when the file has no Url key.
     */
    @SerializedName("Url")
    private String url;

    public String getUrl() {
        return url;
    }
}
