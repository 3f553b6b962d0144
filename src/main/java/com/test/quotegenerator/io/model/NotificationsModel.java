package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.io.model.texts.Quote;

import java.util.List;

/**
 * The texts the daily local notification picks from.
 */
public class NotificationsModel {

    /**
     * Null when the file has no Texts key. An empty list leaves nothing to pick.
     */
    @SerializedName("Texts")
    private List<Quote> texts;

    public List<Quote> getTexts() {
        return texts;
    }
}
