/*
 * Gson model of the profile questionnaire: Questions holds Question entries, and each one has an
 * id, a default image and its Answers. Labels are kept as BotSequence.Label and only become text
 * through Utils.getLocalizedLabel when a getter is called, so each call localizes the label again.
 */
package com.test.quotegenerator.io.model.texts;

import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

/**
 * The profile questions users answer, each with its picture and answers.
 */
public class Questions {

    /**
     * Null when the JSON has no Questions key, because Gson leaves missing fields unset.
     */
    @SerializedName("Questions")
    private List<Question> questions;

    public List<Question> getQuestions() {
        return questions;
    }

    /**
     * Static nested, so Gson can build a Question without an enclosing Questions instance.
     */
    public static class Question {
        @SerializedName("Id")
        private String id;
        @SerializedName("Label")
        private BotSequence.Label label;
        @SerializedName("DefaultImage")
        private String defaultImage;
        @SerializedName("Answers")
        private List<Answer> answers;

        public String getId() {
            return id;
        }

        public String getLocalizedLabel() {
            return Utils.getLocalizedLabel(label);
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        /**
         * Returns the parsed list as is, or null if the JSON had no Answers.
         */
        public List<Answer> getAnswers() {
            return answers;
        }
    }

    /**
     * Answer has the same id-plus-label shape as Question, but no image.
     */
    public static class Answer {
        @SerializedName("Id")
        private String id;
        @SerializedName("Label")
        private BotSequence.Label label;

        public String getId() {
            return id;
        }

        public String getLocalizedLabel() {
            return Utils.getLocalizedLabel(label);
        }
    }
}
