package com.test.quotegenerator.io.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * The value of an evaluated condition.
 */
public class Result {

    /**
     * This field is public and read directly. A reply without a Result key leaves it false.
     */
    @SerializedName("Result")
    public boolean result;
}
