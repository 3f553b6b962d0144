package com.test.quotegenerator.io.model.texts;

import java.util.Comparator;

/**
 * The most shared quotes first; a quote without a share count counts as never shared.
 */
public class QuoteShareComparator implements Comparator<Quote> {

    @Override
    public int compare(Quote first, Quote second) {
        // The second comes before the first, so larger counts lead: 12 sorts ahead of 3, and both
        // ahead of a missing count.
        return Integer.compare(shares(second), shares(first));
    }

    private static int shares(Quote quote) {
        return quote.getNbSharesForIntention() == null ? 0 : quote.getNbSharesForIntention();
    }
}
