/*
 * Request body that names a chat session and message, plus either a list of tags or a fragment
 * path. Each constructor fills only one of the two, so the other stays null, and Gson leaves null
 * fields out of the JSON by default.
 */
package com.test.quotegenerator.io.model.requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Asks for the bot fragment linked from a message, by tags or by path.
 */
public class FragmentRequest {

    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("MessageId")
    private String messageId;
    @SerializedName("Tags")
    private List<String> tags;
    @SerializedName("FragmentPath")
    private String fragmentPath;

    /**
     * Tag form: fragmentPath stays null.
     */
    public FragmentRequest(String sessionId, String messageId, List<String> tags) {
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.tags = tags;
    }

    /**
     * Path form: tags stays null.
     */
    public FragmentRequest(String sessionId, String messageId, String fragmentPath) {
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.fragmentPath = fragmentPath;
    }
}
