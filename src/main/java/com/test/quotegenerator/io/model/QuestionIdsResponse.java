/*
 * Gson reads the "Ids" array of the JSON into a list of question id strings, returned unchanged.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of question ids.
 */
public class QuestionIdsResponse {

    @SerializedName("Ids")
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }
}
