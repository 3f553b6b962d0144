package com.test.quotegenerator.io.localstorage;

import android.content.Context;

import com.test.quotegenerator.io.model.texts.Quote;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sets up the local storage at start and keeps the quotes loaded so far, by text id. init runs
 * before the configuration exists, so it reaches neither the network nor the preferences.
 */
public class DataLoader {

    /**
     * Null until init. Each init replaces it and drops every quote kept so far.
     */
    private static DataLoader instance;
    private final Map<String, Quote> quotes = new HashMap<>();

    private DataLoader() {
    }

    public static void init(Context context) {
        instance = new DataLoader();
        SequencesStorage.createInstance(context);
    }

    public static DataLoader instance() {
        return instance;
    }

    /**
     * A null list (a failed request) keeps nothing.
     */
    public synchronized void saveQuotes(List<Quote> quoteList) {
        if (quoteList == null) {
            return;
        }
        for (Quote quote : quoteList) {
            // Quotes without a text id are skipped. A later quote with the same id replaces the
            // earlier one.
            if (quote.getTextId() != null) {
                quotes.put(quote.getTextId(), quote);
            }
        }
    }
}
