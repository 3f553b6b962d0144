package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * The GIF list file of a category.
 */
public class GifPath {

    @SerializedName("Id")
    private String id;
    /**
     * Keys are case-sensitive. A key spelt otherwise leaves its field null.
     */
    @SerializedName("Path")
    private String path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
