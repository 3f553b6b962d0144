package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * The value of one global vote counter.
 */
public class VotingCounter {

    /**
     * A missing Value key reads as 0.
     */
    @SerializedName("Value")
    private int value;

    public int getValue() {
        return value;
    }
}
