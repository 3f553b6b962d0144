/*
 * One hit of a search response as Gson maps it from JSON with the keys Rank, IntentionId,
 * PrototypeId, TextId and Content. No field has a default, so a missing key leaves its value null.
 * That includes rank, which is a boxed Integer and must be checked before it is used as an int.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchResultItem {

    @SerializedName("Rank")
    @Expose
    private Integer rank;
    @SerializedName("IntentionId")
    @Expose
    private String intentionId;
    @SerializedName("PrototypeId")
    @Expose
    private String prototypeId;
    @SerializedName("TextId")
    @Expose
    private String textId;
    /**
     * Holds the text exactly as received, since the accessors below neither trim nor check it.
     */
    @SerializedName("Content")
    @Expose
    private String content;

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public String getPrototypeId() {
        return prototypeId;
    }

    public void setPrototypeId(String prototypeId) {
        this.prototypeId = prototypeId;
    }

    public String getTextId() {
        return textId;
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

}
