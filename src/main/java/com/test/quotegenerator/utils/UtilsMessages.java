package com.test.quotegenerator.utils;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.WeightAble;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.texts.Quote;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Chooses which texts and recipients suit the user: by the user's gender (a text's sender, a
 * recipient's gender), the polite form the app leaves out, and the app's language.
 */
public class UtilsMessages {

    private static final String POLITE_FORM_FORMAL = "V";

    /**
     * One generator shared by every call.
     */
    private static final Random random = new Random();

    public static List<Quote> filterQuotes(List<Quote> quotes, int gender) {
        return filterQuotes(quotes, gender, true);
    }

    /**
     * Returns a new list of the quotes that the user of this gender (0 man, 1 woman) may send,
     * without the formal ones when the app filters by polite form, and, with filterByLanguage,
     * only those in the app's language. A quote that names no sender or culture passes those
     * checks.
     */
    public static List<Quote> filterQuotes(List<Quote> quotes, int gender, boolean filterByLanguage) {
        List<Quote> result = new ArrayList<>();
        if (quotes == null) {
            return result;
        }
        // A null language turns off the culture check below.
        String language = filterByLanguage
                ? Utils.getLanguageString(LocaleManager.getSelectedLanguage(QuoteGeneratorApplication.getInstance()))
                : null;
        for (Quote quote : quotes) {
            if (!isForGender(quote, gender)) {
                continue;
            }
            // Checked whether or not filterByLanguage is set.
            if (AppConfiguration.isFilterByPoliteForm() && POLITE_FORM_FORMAL.equals(quote.getPoliteForm())) {
                continue;
            }
            // A prefix match: language "en" accepts the cultures "en" and "en-GB" alike.
            if (language != null && quote.getCulture() != null && !quote.getCulture().startsWith(language)) {
                continue;
            }
            result.add(quote);
        }
        return result;
    }

    /**
     * Only the gender check of filterQuotes, for the user's stored gender.
     */
    public static List<Quote> filterQuotesByGenderOnly(List<Quote> quotes) {
        // Unlike in filterQuotes, quotes must not be null here.
        int gender = PrefManager.instance().getSelectedGender();
        List<Quote> result = new ArrayList<>();
        for (Quote quote : quotes) {
            if (isForGender(quote, gender)) {
                result.add(quote);
            }
        }
        return result;
    }

    /**
     * One text per prototype (the first in the list's order), so the same message does not show
     * twice in its different wordings.
     */
    public static Collection<Quote> filterPopularTexts(List<Quote> quotes) {
        Map<String, Quote> byPrototype = new LinkedHashMap<>();
        for (Quote quote : quotes) {
            // A quote without a prototype id is keyed by its text id, so it counts as its own
            // prototype.
            String key = quote.getPrototypeId() != null ? quote.getPrototypeId() : quote.getTextId();
            if (!byPrototype.containsKey(key)) {
                byPrototype.put(key, quote);
            }
        }
        // The map's values keep the order in which each key was first seen.
        return byPrototype.values();
    }

    /**
     * A random index, each item's chance in proportion to its weight; a missing or negative
     * weight counts as 0. When no item has a weight, every index has the same chance. Returns -1
     * for an empty list.
     */
    public static int getRandomIndexBasedOnWeight(List<? extends WeightAble> items) {
        if (items.isEmpty()) {
            return -1;
        }
        // Example: weights 1, null, 3 give a total of 4; a point in [0,1) picks index 0, a point
        // in [1,4) picks index 2, and index 1 is never picked.
        double total = 0;
        for (WeightAble item : items) {
            total += weightOf(item);
        }
        // All weights are missing, zero or negative.
        if (total <= 0) {
            return random.nextInt(items.size());
        }
        double point = random.nextDouble() * total;
        for (int i = 0; i < items.size(); i++) {
            double weight = weightOf(items.get(i));
            if (weight > 0 && point < weight) {
                return i;
            }
            point -= weight;
        }
        // Rounding can leave the point just past the last weight: the last weighted item.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (weightOf(items.get(i)) > 0) {
                return i;
            }
        }
        return items.size() - 1;
    }

    /**
     * Drops, when recipients depend on the user's gender, those meant for the other gender, and
     * gives a recipient without a relation type the app's default recipient type.
     */
    public static void filterAndUpdateRecipients(List<Recipient> recipients) {
        // Compared as a string with each recipient's gender.
        String userGender = PrefManager.instance().getGenderString();
        Iterator<Recipient> iterator = recipients.iterator();
        while (iterator.hasNext()) {
            Recipient recipient = iterator.next();
            // Removing through the iterator keeps the loop valid; the list must support remove.
            if (AppConfiguration.isGenderRelatedRecipientType()
                    && recipient.getGender() != null && !recipient.getGender().equals(userGender)) {
                iterator.remove();
                continue;
            }
            if (recipient.getRelationTypeTag() == null) {
                // Changes the recipient itself, so the caller's objects carry the default.
                recipient.setRelationTypeTag(AppConfiguration.getDefaultRecipientType());
            }
        }
    }

    private static boolean isForGender(Quote quote, int gender) {
        String sender = quote.getSender();
        if (sender == null || sender.isEmpty()) {
            return true;
        }
        // Gender 0 matches sender "H"; any other value matches "F".
        return sender.equals(gender == 0 ? "H" : "F");
    }

    private static double weightOf(WeightAble item) {
        Double weight = item.getWeight();
        return weight == null || weight < 0 ? 0 : weight;
    }
}
