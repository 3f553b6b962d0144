package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.localstorage.PrefManager;

import java.util.List;

/**
 * mbti_profiles.json, the personality profiles. The user's profile is known once every start
 * question (one per personality axis) has an answer.
 */
public class MBTIProfiles {

    @SerializedName("Profiles")
    private List<Profile> profiles;

    public List<Profile> getProfiles() {
        return profiles;
    }

    /**
     * False while the start questions are not loaded. An empty question list counts as known.
     */
    public static boolean isKnownUserProfile() {
        if (AppConfiguration.getStartQuestions() == null) {
            return false;
        }
        for (BotSequence question : AppConfiguration.getStartQuestions()) {
            // Answers are looked up by question id. The first unanswered question ends the check.
            if (PrefManager.instance().getUserAnswer(question.getId()) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * A personality type: its four letters (each one an answer id of a start question) and its
     * name.
     */
    public static class Profile {
        @SerializedName("Type")
        private String type;
        /**
         * The name is kept per language.
         */
        @SerializedName("Label")
        private BotSequence.Label label;

        public String getType() {
            return type;
        }

        public BotSequence.Label getLabel() {
            return label;
        }
    }
}
