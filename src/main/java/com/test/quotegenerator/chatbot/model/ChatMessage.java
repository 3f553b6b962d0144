/*
 * Two holders for bot chat messages: a card mapped from JSON by Gson keys, and a survey result
 * built in code. A card gives the ChatAdapter its content and image link.
 */
package com.test.quotegenerator.chatbot.model;

import com.google.gson.annotations.SerializedName;

/**
 * The kinds of message shown in a bot chat.
 */
public class ChatMessage {

    /**
     * A card from the bot: a text with its picture.
     */
    public static class BotMessage {
        /**
         * prototypeId and textId can only be set here; no getter is provided for them.
         */
        @SerializedName("PrototypeId")
        private String prototypeId;
        @SerializedName("TextId")
        private String textId;
        @SerializedName("Content")
        private String content;
        @SerializedName("ImageLink")
        private String imageLink;

        public void setPrototypeId(String prototypeId) {
            this.prototypeId = prototypeId;
        }

        public void setTextId(String textId) {
            this.textId = textId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImageLink() {
            return imageLink;
        }

        public void setImageLink(String imageLink) {
            this.imageLink = imageLink;
        }
    }

    /**
     * The result of a survey question: the share of voters who chose the same option, overall and
     * in the user's country, gender and maturity.
     */
    public static class VoteMessage {
        /**
         * question and selectedOption keep which question and answer the percentages belong to.
         */
        private final BotSequence question;
        private final BotSequence selectedOption;
        /**
         * Integer, so it may be null; SequenceHandler formats it into the survey bot's text.
         */
        private final Integer percent;
        private final int totalVotes;
        /**
         * The breakdowns are optional and set after construction; no getter is provided for them.
         */
        private Integer percentCountry;
        private Integer percentGender;
        private Integer percentMaturity;

        public VoteMessage(BotSequence question, BotSequence selectedOption, Integer percent,
                           int totalVotes) {
            this.question = question;
            this.selectedOption = selectedOption;
            this.percent = percent;
            this.totalVotes = totalVotes;
        }

        public Integer getPercent() {
            return percent;
        }

        public void setPercentCountry(Integer percentCountry) {
            this.percentCountry = percentCountry;
        }

        public void setPercentGender(Integer percentGender) {
            this.percentGender = percentGender;
        }

        public void setPercentMaturity(Integer percentMaturity) {
            this.percentMaturity = percentMaturity;
        }
    }
}
