package com.test.quotegenerator.io.model.requests;

import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.AppConfiguration;

/**
 * A property of this device's user, stored for a bot (or a user id).
 */
public class UserProperty {

    @SerializedName("BotName")
    private String botName;
    /**
     * The device id is filled at construction, not by callers.
     */
    @SerializedName("DeviceId")
    private String deviceId = AppConfiguration.getDeviceId();
    /**
     * Name and value stay public and can change after construction. Both are sent as strings,
     * whatever the property holds.
     */
    @SerializedName("PropertyName")
    public String propertyName;
    @SerializedName("PropertyValue")
    public String propertyValue;

    public UserProperty(String botName, String propertyName, String propertyValue) {
        this.botName = botName;
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }
}
