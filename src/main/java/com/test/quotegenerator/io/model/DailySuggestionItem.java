package com.test.quotegenerator.io.model;

/**
 * A row of the daily suggestions list: a section title, a suggestion, or an advert slot when it
 * holds neither.
 */
public class DailySuggestionItem {

    public String title;
    public DailySuggestion dailySuggestion;

    /**
     * The constructors are overloaded, so a bare null argument needs a cast, e.g. (String) null.
     */
    public DailySuggestionItem(String title) {
        this.title = title;
    }

    public DailySuggestionItem(DailySuggestion dailySuggestion) {
        this.dailySuggestion = dailySuggestion;
    }

    /**
     * Any item built with a null argument counts as an advert slot.
     */
    public boolean isAdvertSuggestion() {
        return title == null && dailySuggestion == null;
    }
}
