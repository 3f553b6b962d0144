package com.test.quotegenerator.io.model.recipients;

import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.utils.Utils;

import java.io.Serializable;

/**
 * Someone a message is written for (a sweetheart, a friend, a mother...), from recipients.json.
 * The relation type tag selects the intentions that suit them; a recipient with a gender suits
 * only users of that gender ("H" or "F").
 */
public class Recipient implements Serializable {

    /**
     * Gson fills each field from the JSON key named in its annotation. A field can be renamed
     * freely, but changing a key breaks reading recipients.json.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("Label")
    private BotSequence.Label label;
    @SerializedName("RelationTypeTag")
    private String relationTypeTag;
    @SerializedName("Image")
    private String image;
    @SerializedName("Gender")
    private String gender;
    /**
     * An absent Popularity or Importance stays 0, which ranks the recipient below any with a
     * positive value.
     */
    @SerializedName("Popularity")
    private int popularity;
    @SerializedName("Importance")
    private int importance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The raw label is never exposed; callers only get the text Utils picks from it.
     */
    public String getLocalizedLabel() {
        return Utils.getLocalizedLabel(label);
    }

    public String getRelationTypeTag() {
        return relationTypeTag;
    }

    public void setRelationTypeTag(String relationTypeTag) {
        this.relationTypeTag = relationTypeTag;
    }

    public String getImage() {
        return image;
    }

    public String getGender() {
        return gender;
    }

    public int getPopularity() {
        return popularity;
    }

    public int getImportance() {
        return importance;
    }
}
