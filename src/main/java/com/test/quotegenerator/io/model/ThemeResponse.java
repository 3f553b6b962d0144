package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of sticker themes.
 */
public class ThemeResponse {

    @SerializedName("Themes")
    private List<Theme> themes;

    public List<Theme> getThemes() {
        return themes;
    }

    /**
     * A theme: its picture folder (for a "Web" source, a page address), its label and picture, and
     * for a bot theme the path of its bot sequence.
     */
    public static class Theme {
        /**
         * Path is also the theme's id in MoodMenuItem, so changing it in the file changes the
         * theme's unlock key.
         */
        @SerializedName("Path")
        private String path;
        @SerializedName("Label")
        private String label;
        @SerializedName("Image")
        private String image;
        /**
         * Null for a theme that is not a bot theme.
         */
        @SerializedName("ExtraPath")
        private String extraPath;
        /**
         * Tells how Path is read. For "Web", Path is a page address, not a folder.
         */
        @SerializedName("Source")
        private String source;

        public String getPath() {
            return path;
        }

        public String getLabel() {
            return label;
        }

        public String getImage() {
            return image;
        }

        public String getExtraPath() {
            return extraPath;
        }

        public String getSource() {
            return source;
        }
    }
}
