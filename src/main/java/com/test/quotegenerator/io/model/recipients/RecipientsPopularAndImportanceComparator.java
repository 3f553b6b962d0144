package com.test.quotegenerator.io.model.recipients;

import java.util.Comparator;

/**
 * The most important recipients first, and among equally important ones the most popular.
 */
public class RecipientsPopularAndImportanceComparator implements Comparator<Recipient> {

    @Override
    public int compare(Recipient first, Recipient second) {
        // The arguments are swapped, so the higher value comes first: importance 3 sorts before 1.
        // Popularity only breaks importance ties.
        if (first.getImportance() != second.getImportance()) {
            return Integer.compare(second.getImportance(), first.getImportance());
        }
        return Integer.compare(second.getPopularity(), first.getPopularity());
    }
}
