/*
 * Gson reads a received message as three parts: the other user's message, the bot's message it is
 * paired with, and the sender's UserProfile. Both messages share the nested Message type, whose
 * id, type, content, image name, times and recorded actions are all exposed read-only.
 */
package com.test.quotegenerator.io.model.messaging;

import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.io.model.UserProfile;

import java.util.List;

/**
 * A message another user sent, with the bot's message it is played against and its sender.
 */
public class IncomingMessage {

    @SerializedName("Message")
    private Message message;
    /**
     * Parsed into the same Message type, so the same getters serve both messages.
     */
    @SerializedName("BotMessage")
    private Message botMessage;
    /**
     * The sender as a full UserProfile, with its Facebook and device ids.
     */
    @SerializedName("Sender")
    private UserProfile sender;

    public Message getMessage() {
        return message;
    }

    public Message getBotMessage() {
        return botMessage;
    }

    public UserProfile getSender() {
        return sender;
    }

    /**
     * One message; the times are strings of milliseconds, the server's used to ask for later
     * messages.
     */
    public static class Message {
        @SerializedName("MessageId")
        private String messageId;
        @SerializedName("Type")
        private String type;
        @SerializedName("Content")
        private String content;
        @SerializedName("ImageName")
        private String imageName;
        @SerializedName("ServerTime")
        private String serverTime;
        @SerializedName("LocalTimestamp")
        private String localTimestamp;
        /**
         * Actions users have taken on this message, as MessageAction objects; null when the JSON
         * has no Actions key.
         */
        @SerializedName("Actions")
        private List<MessageAction> actions;

        public String getMessageId() {
            return messageId;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getImageName() {
            return imageName;
        }

        public String getServerTime() {
            return serverTime;
        }

        public String getLocalTimestamp() {
            return localTimestamp;
        }

        public List<MessageAction> getActions() {
            return actions;
        }
    }
}
