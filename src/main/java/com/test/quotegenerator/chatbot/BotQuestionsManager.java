package com.test.quotegenerator.chatbot;

import com.test.quotegenerator.io.model.texts.Quote;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the questions the bot asks, as the Application last fetched them (formal texts left
 * out).
 */
public class BotQuestionsManager {

    /**
     * Created on the first call to instance() and kept for the life of the process.
     */
    private static BotQuestionsManager sInstance;

    private List<Quote> botQuestions = new ArrayList<>();

    /**
     * Synchronized, so two threads calling at once still get one instance.
     */
    public static synchronized BotQuestionsManager instance() {
        if (sInstance == null) {
            sInstance = new BotQuestionsManager();
        }
        return sInstance;
    }

    public void setBotQuestions(List<Quote> botQuestions) {
        // Stores the caller's list itself, so later changes the caller makes to it show here.
        this.botQuestions = botQuestions;
    }
}
