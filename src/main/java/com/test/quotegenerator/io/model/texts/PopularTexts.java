package com.test.quotegenerator.io.model.texts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The most shared texts of an intention or an image.
 */
public class PopularTexts {

    @SerializedName("Texts")
    private List<Quote> texts;

    public List<Quote> getTexts() {
        return texts;
    }

    /**
     * One text of the overall ranking, with its score (its number of shares).
     */
    public static class Text {
        /**
         * Scoring is a boxed Integer, so a missing score stays null rather than 0.
         * Quote.setScoring stores it as the share count.
         */
        @SerializedName("Quote")
        public Quote quote;
        @SerializedName("Scoring")
        public Integer scoring;
    }
}
