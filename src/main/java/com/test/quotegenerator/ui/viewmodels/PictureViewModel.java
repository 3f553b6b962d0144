package com.test.quotegenerator.ui.viewmodels;

import com.test.quotegenerator.io.model.PopularImages;

/**
 * One ranked picture of a popularity list (item_picture, item_picture_recommendation): the image
 * and its rank, 1 for the most popular.
 */
public class PictureViewModel {
    private final PopularImages.Image image;
    private final int rank;

    public PictureViewModel(PopularImages.Image image, int rank) {
        this.image = image;
        this.rank = rank;
    }

    public String getImageLink() {
        return image.getImageLink();
    }

    /**
     * Returned as text so the layout can show it directly; rank 3 gives "3".
     */
    public String getRank() {
        return String.valueOf(rank);
    }
}
