package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

/**
 * The A/B experiment a new install takes part in and the variation it was given.
 */
public class ExperimentModel {

    @SerializedName("ExperimentId")
    private String experimentId;
    /**
     * A missing VariationId key reads as 0.
     */
    @SerializedName("VariationId")
    private int variationId;

    public String getExperimentId() {
        return experimentId;
    }

    public int getVariationId() {
        return variationId;
    }
}
