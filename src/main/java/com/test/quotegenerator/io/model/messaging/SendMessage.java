/*
 * Request body for sending a message: the sender's device id and Facebook id are read from
 * AppConfiguration and PrefManager when the object is built, and the recipient and message are
 * passed in. Gson writes the four parts under capitalized keys; Recipient and Message are
 * write-only holders with no getters.
 */
package com.test.quotegenerator.io.model.messaging;

import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.io.localstorage.PrefManager;

/**
 * A message sent to another user, from this device.
 */
public class SendMessage {

    @SerializedName("SenderDeviceId")
    private String senderDeviceId = AppConfiguration.getDeviceId();
    /**
     * Read once at construction through PrefManager.instance(), so a Facebook login after the
     * object is built is not reflected in it.
     */
    @SerializedName("SenderFacebookId")
    private String senderFacebookId = PrefManager.instance().getFacebookId();
    @SerializedName("Recipient")
    private Recipient recipient;
    @SerializedName("Message")
    private Message message;

    public SendMessage(Recipient recipient, Message message) {
        this.recipient = recipient;
        this.message = message;
    }

    public static class Recipient {
        @SerializedName("DeviceId")
        private String deviceId;
        @SerializedName("FacebookId")
        private String facebookId;

        public Recipient(String deviceId, String facebookId) {
            this.deviceId = deviceId;
            this.facebookId = facebookId;
        }
    }

    public static class Message {
        @SerializedName("Type")
        private String type;
        @SerializedName("TextId")
        private String textId;
        @SerializedName("ImageName")
        private String imageName;

        public Message(String type, String textId, String imageName) {
            this.type = type;
            this.textId = textId;
            this.imageName = imageName;
        }
    }
}
