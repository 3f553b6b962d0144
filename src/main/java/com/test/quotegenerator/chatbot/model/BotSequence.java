package com.test.quotegenerator.chatbot.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A bot sequence: the steps the bot plays and the commands (answers) offered after them. A
 * command is itself a BotSequence with an id and a label.
 */
public class BotSequence {

    /**
     * Gson reads these fields from the capitalized JSON keys.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("Label")
    private String label;
    @SerializedName("Steps")
    private List<Step> steps;
    /**
     * A command is a BotSequence of its own; only its id and label are read here.
     */
    @SerializedName("Commands")
    private List<BotSequence> commands;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public List<BotSequence> getCommands() {
        return commands;
    }

    /**
     * One step: a text, a picture, or an action described by its parameters.
     */
    public static class Step {
        @SerializedName("Label")
        private String label;
        @SerializedName("Parameters")
        private Parameters parameters;

        public String getLabel() {
            return label;
        }

        public Parameters getParameters() {
            return parameters;
        }
    }

    /**
     * What a step acts on. Type is "TextCategory", "GifCategory", "ImageCategory" or "Tab" for a
     * redirection, with the path it opens.
     */
    public static class Parameters {
        /**
         * When set, the step is a redirection. Any prototype, text or image it carries is then not
         * shown.
         */
        @SerializedName("Type")
        private String type;
        @SerializedName("Path")
        private String path;
        /**
         * Used only when the type is null: the step becomes a card.
         */
        @SerializedName("PrototypeId")
        private String prototypeId;
        /**
         * Used only for a step with neither a type nor a prototype.
         */
        @SerializedName("ImageUrl")
        private String imageUrl;
        @SerializedName("DefaultImage")
        private DefaultImage defaultImage;

        public String getType() {
            return type;
        }

        public String getPath() {
            return path;
        }

        public String getPrototypeId() {
            return prototypeId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public DefaultImage getDefaultImage() {
            return defaultImage;
        }
    }

    public static class DefaultImage {
        @SerializedName("ImagePath")
        private String imagePath;

        public String getImagePath() {
            return imagePath;
        }
    }

    /**
     * A link to a fragment: by tags or by path, played only when its condition holds.
     */
    public static class LinksToFragment {
        @SerializedName("Tags")
        private List<String> tags;
        @SerializedName("FragmentPath")
        private String fragmentPath;
        @SerializedName("Condition")
        private String condition;

        public List<String> getTags() {
            return tags;
        }

        public String getFragmentPath() {
            return fragmentPath;
        }

        public String getCondition() {
            return condition;
        }
    }

    /**
     * A text in the three languages the bots speak.
     */
    public static class Label implements java.io.Serializable {
        @SerializedName("en")
        private String en;
        @SerializedName("fr")
        private String fr;
        @SerializedName("es")
        private String es;

        public String getEn() {
            return en;
        }

        public String getFr() {
            return fr;
        }

        public String getEs() {
            return es;
        }
    }
}
