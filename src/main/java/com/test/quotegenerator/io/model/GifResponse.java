/*
 * Mirrors the nested JSON of the GIF service: a data array of GIFs, each with an id and an images
 * object from which only the fixed_height rendition is mapped. Callers go from data to GifImage to
 * Images to Rendition to reach the URL and size of that rendition.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the GIF service: each GIF with its fixed-height rendition.
 */
public class GifResponse {

    @SerializedName("data")
    private List<GifImage> data;

    public List<GifImage> getData() {
        return data;
    }

    /**
     * One entry of the data array; other keys of the entry have no field, so Gson ignores them.
     */
    public static class GifImage {
        @SerializedName("id")
        private String id;
        @SerializedName("images")
        private Images images;

        public String getId() {
            return id;
        }

        public Images getImages() {
            return images;
        }
    }

    public static class Images {
        @SerializedName("fixed_height")
        private Rendition fixedHeight;

        public Rendition getFixedHeight() {
            return fixedHeight;
        }
    }

    /**
     * The service sends the sizes as strings.
     */
    public static class Rendition {
        @SerializedName("url")
        private String url;
        @SerializedName("width")
        private String width;
        @SerializedName("height")
        private String height;

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
