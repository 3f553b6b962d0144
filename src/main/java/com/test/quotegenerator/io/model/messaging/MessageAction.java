package com.test.quotegenerator.io.model.messaging;

import com.google.gson.annotations.SerializedName;

/**
 * What a user did with a received message: viewed it, preferred it to the bot's, or guessed which
 * one the bot wrote.
 */
public class MessageAction {

    @SerializedName("FacebookId")
    private String facebookId;
    @SerializedName("MessageId")
    private String messageId;
    @SerializedName("OtherMessageId")
    private String otherMessageId;
    /**
     * Null for a viewed action.
     */
    @SerializedName("SelectedMessageId")
    private String selectedMessageId;

    /**
     * Private, so an action is only built through the factories below.
     */
    private MessageAction(String facebookId, String messageId, String otherMessageId,
                          String selectedMessageId) {
        this.facebookId = facebookId;
        this.messageId = messageId;
        this.otherMessageId = otherMessageId;
        this.selectedMessageId = selectedMessageId;
    }

    public static MessageAction createViewedAction(String facebookId, String messageId,
                                                   String botMessageId) {
        // A viewed action has no selection.
        return new MessageAction(facebookId, messageId, botMessageId, null);
    }

    public static MessageAction createPreferedAction(String facebookId, String messageId,
                                                     String botMessageId, String preferredId) {
        // OtherMessageId holds the bot's message. SelectedMessageId holds the one the user
        // preferred.
        return new MessageAction(facebookId, messageId, botMessageId, preferredId);
    }

    /**
     * The selected message is the one the user thinks the bot wrote.
     */
    public static MessageAction createGuessAction(String facebookId, String selectedId,
                                                  String otherId, String botGuessId) {
        // The argument order differs from the fields: botGuessId becomes MessageId and selectedId
        // becomes SelectedMessageId.
        return new MessageAction(facebookId, botGuessId, otherId, selectedId);
    }
}
