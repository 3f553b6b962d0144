/*
 * Request body pairing this device's id, read once when the object is built, with a push token set
 * afterwards; Gson writes both under capitalized keys.
 */
package com.test.quotegenerator.io.model;

import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.AppConfiguration;

/**
 * Registers the push token of this device.
 */
public class NotificationToken {

    @SerializedName("DeviceId")
    private String deviceId = AppConfiguration.getDeviceId();
    @SerializedName("NotificationToken")
    private String notificationToken;

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }
}
