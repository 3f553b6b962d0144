package com.test.quotegenerator.io.model.requests;

import com.google.gson.annotations.SerializedName;

/**
 * A bot condition to evaluate for a chat session.
 */
public class Condition {

    /**
     * Gson writes both fields as the request body. The session id says which chat the condition is
     * evaluated for.
     */
    @SerializedName("SessionId")
    private String sessionId;
    @SerializedName("Condition")
    private String condition;

    public Condition(String sessionId, String condition) {
        this.sessionId = sessionId;
        this.condition = condition;
    }
}
