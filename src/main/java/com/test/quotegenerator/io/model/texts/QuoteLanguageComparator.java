/*
 * Orders quotes so that those whose culture starts with the selected app language come before all
 * others. Among quotes on the same side of that split, compare returns zero.
 */
package com.test.quotegenerator.io.model.texts;

import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Utils;

import java.util.Comparator;

/**
 * Quotes in the app's language first.
 */
public class QuoteLanguageComparator implements Comparator<Quote> {

    /**
     * Read once when the comparator is built, so a later language change only applies to a new
     * comparator.
     */
    private final String language = Utils.getLanguageString(
            LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance()));

    @Override
    public int compare(Quote first, Quote second) {
        // Negating makes an in-language quote false, and false sorts before true. With language
        // "en", an "en-US" quote against an "fr-FR" one gives Boolean.compare(false, true) = -1,
        // so "en-US" goes first.
        return Boolean.compare(!isInLanguage(first), !isInLanguage(second));
    }

    private boolean isInLanguage(Quote quote) {
        // A quote with no culture counts as not in the language.
        return quote.getCulture() != null && quote.getCulture().startsWith(language);
    }
}
