package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where the device is, as the location service tells it.
 */
public class Location {

    /**
     * Null when the answer has no Country key.
     */
    @SerializedName("Country")
    private String country;

    public String getCountry() {
        return country;
    }
}
