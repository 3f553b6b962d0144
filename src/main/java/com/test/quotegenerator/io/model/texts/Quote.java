/*
 * Message text that Gson reads from the texts endpoints and that Android passes between components
 * as a Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. The two nullable numbers go through writeValue and readValue, so a null survives
 * the round trip. getWeight fulfils WeightAble, which lets the Weight value drive random picking.
 */
package com.test.quotegenerator.io.model.texts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.io.model.WeightAble;

/**
 * A message text. Sender is the gender of who may send it ("H" for a man, "F" for a woman),
 * PoliteForm "V" marks the formal form, Culture the language ("en-US"...), Weight its chance of
 * being picked at random.
 */
public class Quote implements Parcelable, WeightAble {

    @SerializedName("TextId")
    private String textId;
    @SerializedName("PrototypeId")
    private String prototypeId;
    @SerializedName("IntentionId")
    private String intentionId;
    @SerializedName("Content")
    private String content;
    @SerializedName("Culture")
    private String culture;
    @SerializedName("PoliteForm")
    private String politeForm;
    @SerializedName("Sender")
    private String sender;
    @SerializedName("NbSharesForIntention")
    private Integer nbSharesForIntention;
    @SerializedName("Weight")
    private Double weight;

    /**
     * No-argument constructor that leaves every field null for Gson to fill.
     */
    public Quote() {
    }

    /**
     * Reads seven strings and then the share count and the weight, in the same order as
     * writeToParcel. Adding or moving a field on only one side shifts every later value.
     */
    protected Quote(Parcel in) {
        textId = in.readString();
        prototypeId = in.readString();
        intentionId = in.readString();
        content = in.readString();
        culture = in.readString();
        politeForm = in.readString();
        sender = in.readString();
        // readValue gives back null when null was written, and the cast keeps it as a boxed null
        // instead of unboxing it.
        nbSharesForIntention = (Integer) in.readValue(Integer.class.getClassLoader());
        weight = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild Quotes, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<Quote> CREATOR = new Creator<Quote>() {
        @Override
        public Quote createFromParcel(Parcel in) {
            return new Quote(in);
        }

        @Override
        public Quote[] newArray(int size) {
            return new Quote[size];
        }
    };

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor field by field: textId first, weight last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textId);
        dest.writeString(prototypeId);
        dest.writeString(intentionId);
        dest.writeString(content);
        dest.writeString(culture);
        dest.writeString(politeForm);
        dest.writeString(sender);
        // writeValue stores a type tag with the value, so a null count or weight is written as
        // null rather than as zero.
        dest.writeValue(nbSharesForIntention);
        dest.writeValue(weight);
    }

    public String getTextId() {
        return textId;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }

    public String getPrototypeId() {
        return prototypeId;
    }

    public void setPrototypeId(String prototypeId) {
        this.prototypeId = prototypeId;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCulture() {
        return culture;
    }

    public String getPoliteForm() {
        return politeForm;
    }

    public String getSender() {
        return sender;
    }

    public Integer getNbSharesForIntention() {
        return nbSharesForIntention;
    }

    /**
     * A boxed Double, so a quote whose JSON had no Weight returns null here.
     */
    @Override
    public Double getWeight() {
        return weight;
    }

    /**
     * A score from the overall ranking is the number of shares, shown like the intention's count.
     */
    public void setScoring(Integer scoring) {
        this.nbSharesForIntention = scoring;
    }
}
