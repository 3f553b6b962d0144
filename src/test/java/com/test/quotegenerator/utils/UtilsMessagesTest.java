package com.test.quotegenerator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.texts.Quote;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The choice of texts the app offers: by the user's gender, without the formal form, in the
 * app's language, one per prototype, and the weighted random picks DataManager makes.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsMessagesTest {

    /** Texts as the backend sends them. */
    private static final String QUOTES = "["
            + "{\"TextId\":\"man\",\"PrototypeId\":\"p1\",\"Sender\":\"H\",\"Culture\":\"en-US\",\"PoliteForm\":\"T\"},"
            + "{\"TextId\":\"woman\",\"PrototypeId\":\"p1\",\"Sender\":\"F\",\"Culture\":\"en-US\",\"PoliteForm\":\"T\"},"
            + "{\"TextId\":\"anyone\",\"PrototypeId\":\"p2\",\"Culture\":\"en-GB\"},"
            + "{\"TextId\":\"formal\",\"PrototypeId\":\"p3\",\"Sender\":\"H\",\"Culture\":\"en-US\",\"PoliteForm\":\"V\"},"
            + "{\"TextId\":\"french\",\"PrototypeId\":\"p4\",\"Sender\":\"H\",\"Culture\":\"fr-FR\",\"PoliteForm\":\"T\"}"
            + "]";

    @Before
    public void englishApp() {
        // The first test switches to French; English is set again before each test so the order of
        // tests does not matter.
        Utils.setLanguage(QuoteGeneratorApplication.getInstance(), Utils.ENGLISH);
    }

    @Test
    public void filterKeepsTheUsersGenderInformalTextsInTheAppsLanguage() {
        // Gender 0 keeps "man" (Sender H) and "anyone" (no Sender, kept for both), and drops
        // "woman", "formal" (PoliteForm V) and "french" (fr-FR); "anyone" is en-GB, so only the
        // language part of Culture is compared.
        assertEquals(List.of("man", "anyone"), ids(UtilsMessages.filterQuotes(quotes(), 0)));
        assertEquals(List.of("woman", "anyone"), ids(UtilsMessages.filterQuotes(quotes(), 1)));

        // Without the language filter (a prototype's wordings, sorted by language afterwards).
        assertEquals(List.of("man", "anyone", "french"), ids(UtilsMessages.filterQuotes(quotes(), 0, false)));

        // The app changes language: the French text is the one offered.
        Utils.setLanguage(QuoteGeneratorApplication.getInstance(), Utils.FRENCH);
        // In French, "anyone" (en-GB) goes as well.
        assertEquals(List.of("french"), ids(UtilsMessages.filterQuotes(quotes(), 0)));

        // DataManager removes picks from the result, so it must be a list of its own.
        List<Quote> all = quotes();
        List<Quote> filtered = UtilsMessages.filterQuotes(all, 0, false);
        filtered.remove(0);
        assertEquals(5, all.size());
    }

    @Test
    public void genderOnlyFilterFollowsTheStoredGenderAndKeepsTheRest() {
        // Unlike filterQuotes, this reads the gender from PrefManager and keeps formal and
        // other-language texts.
        PrefManager.instance().setSelectedGender(1);
        assertEquals(List.of("woman", "anyone"), ids(UtilsMessages.filterQuotesByGenderOnly(quotes())));
        PrefManager.instance().setSelectedGender(0);
        assertEquals(List.of("man", "anyone", "formal", "french"), ids(UtilsMessages.filterQuotesByGenderOnly(quotes())));
    }

    @Test
    public void popularTextsKeepOneWordingPerPrototype() {
        Collection<Quote> popular = UtilsMessages.filterPopularTexts(quotes());
        // "man" and "woman" share prototype p1 and only the first is kept; the result must keep
        // input order for this list to match.
        assertEquals(List.of("man", "anyone", "formal", "french"), ids(new ArrayList<>(popular)));
    }

    @Test
    public void weightedChoiceFollowsTheWeights() {
        // a weighs 0, b has no weight, c 1 and d 3: in 8000 picks c should come about 2000 times
        // and d about 6000, each checked within 400.
        List<Quote> weighted = parse("[{\"TextId\":\"a\",\"Weight\":0},{\"TextId\":\"b\"},"
                + "{\"TextId\":\"c\",\"Weight\":1},{\"TextId\":\"d\",\"Weight\":3}]");
        int[] counts = new int[4];
        for (int i = 0; i < 8000; i++) {
            counts[UtilsMessages.getRandomIndexBasedOnWeight(weighted)]++;
        }
        // No weight, or weight 0: never picked while others weigh something.
        assertEquals(0, counts[0]);
        assertEquals(0, counts[1]);
        // 1 to 3.
        assertTrue("c picked " + counts[2], counts[2] > 1600 && counts[2] < 2400);
        assertTrue("d picked " + counts[3], counts[3] > 5600 && counts[3] < 6400);

        // When nothing weighs anything, every text can come.
        List<Quote> unweighted = parse("[{\"TextId\":\"a\"},{\"TextId\":\"b\",\"Weight\":0},{\"TextId\":\"c\"}]");
        boolean[] seen = new boolean[3];
        // With three equal chances, missing one text in 300 picks has a chance of about 3 ×
        // (2/3)^300, so this does not fail by luck.
        for (int i = 0; i < 300; i++) {
            seen[UtilsMessages.getRandomIndexBasedOnWeight(unweighted)] = true;
        }
        assertTrue(seen[0] && seen[1] && seen[2]);
    }

    private static List<Quote> quotes() {
        return parse(QUOTES);
    }

    private static List<Quote> parse(String json) {
        return new Gson().fromJson(json, new TypeToken<List<Quote>>() {
        }.getType());
    }

    private static List<String> ids(List<Quote> quotes) {
        List<String> ids = new ArrayList<>();
        for (Quote quote : quotes) {
            ids.add(quote.getTextId());
        }
        return ids;
    }
}
