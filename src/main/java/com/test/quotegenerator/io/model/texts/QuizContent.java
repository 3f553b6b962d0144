/*
 * Gson model of one quiz choice. The text and the picture URL sit in small nested objects that
 * mirror the JSON, so callers reach the words through getText().getContent() and the picture
 * through getImageUrl().getUrl().
 */
package com.test.quotegenerator.io.model.texts;

import com.google.gson.annotations.SerializedName;

/**
 * One quiz choice: a text and its picture.
 */
public class QuizContent {

    @SerializedName("Text")
    private Text text;
    @SerializedName("ImageUrl")
    private ImageUrl imageUrl;

    /**
     * Null when the JSON lacks Text, so a chained getContent call needs a check first.
     */
    public Text getText() {
        return text;
    }

    public ImageUrl getImageUrl() {
        return imageUrl;
    }

    public static class Text {
        @SerializedName("TextId")
        private String textId;
        @SerializedName("Content")
        private String content;
        /**
         * Read as is from IntentionPrototypeSlug; nothing here parses or checks it.
         */
        @SerializedName("IntentionPrototypeSlug")
        private String intentionPrototypeSlug;

        public String getTextId() {
            return textId;
        }

        public String getContent() {
            return content;
        }

        public String getIntentionPrototypeSlug() {
            return intentionPrototypeSlug;
        }
    }

    /**
     * Holds only the URL, wrapped in its own object because the JSON nests it under ImageUrl.
     */
    public static class ImageUrl {
        @SerializedName("Url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
