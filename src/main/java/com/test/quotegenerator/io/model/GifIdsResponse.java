/*
 * Gson reads the "All" array of the JSON into a list of id strings, returned as is.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of GIF ids.
 */
public class GifIdsResponse {

    @SerializedName("All")
    private List<String> all;

    public List<String> getAll() {
        return all;
    }
}
