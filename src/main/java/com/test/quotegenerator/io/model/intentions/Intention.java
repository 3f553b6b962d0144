/*
 * Holds an intention read by Gson from JSON and lets it pass between Android components as a
 * Parcelable. The parcel carries id, label, image path and media URL, written and read back in
 * that same order. The relation type tags are not written, so an Intention rebuilt from a parcel
 * has them null.
 */
package com.test.quotegenerator.io.model.intentions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a message is meant to say ("good morning", "I miss you"...), with its picture folder and
 * its picture.
 */
public class Intention implements Parcelable {

    @SerializedName("IntentionId")
    private String intentionId;
    @SerializedName("Label")
    private String label;
    @SerializedName("ImagePath")
    private String imagePath;
    @SerializedName("MediaUrl")
    private String mediaUrl;
    /** The relation types (recipients' RelationTypeTag) the intention suits. */
    @SerializedName("RelationTypeTags")
    private List<String> relationTypeTags;

    /**
     * Gson and callers build it empty; the fields then come from JSON or the setters.
     */
    public Intention() {
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; changing one order without the
     * other mixes up the fields.
     */
    protected Intention(Parcel in) {
        intentionId = in.readString();
        label = in.readString();
        imagePath = in.readString();
        mediaUrl = in.readString();
    }

    public static final Creator<Intention> CREATOR = new Creator<Intention>() {
        @Override
        public Intention createFromParcel(Parcel in) {
            return new Intention(in);
        }

        @Override
        public Intention[] newArray(int size) {
            return new Intention[size];
        }
    };

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(intentionId);
        dest.writeString(label);
        dest.writeString(imagePath);
        dest.writeString(mediaUrl);
    }

    public String getIntentionId() {
        return intentionId;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public List<String> getRelationTypeTags() {
        return relationTypeTags;
    }
}
