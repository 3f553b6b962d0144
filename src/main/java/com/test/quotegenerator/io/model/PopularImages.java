package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The most shared images of an intention, text or theme.
 */
public class PopularImages {

    /**
     * Null when the answer has no Images key.
     */
    @SerializedName("Images")
    private List<Image> images;

    public List<Image> getImages() {
        return images;
    }

    public static class Image {
        /**
         * Used as it arrives. No base URL is added here, unlike ImagePreview.getGifPath.
         */
        @SerializedName("ImageLink")
        private String imageLink;

        public String getImageLink() {
            return imageLink;
        }
    }
}
