package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;
import com.test.quotegenerator.chatbot.model.BotSequence;

/**
 * surveybotresults.json, the texts of the survey bot's results.
 */
public class SurveyBotStrings {

    /** A format with the share of voters who answered like the user, e.g. "%d%% answered like you". */
    @SerializedName("SameAsYou")
    private BotSequence.Label sameAsYou;

    /**
     * Returns the per-language texts. The caller picks a language and fills in the share, e.g. 42
     * gives "42% answered like you".
     */
    public BotSequence.Label getSameAsYou() {
        return sameAsYou;
    }
}
