/*
 * Request body pairing a bot name with this device's id. The id is read from AppConfiguration by
 * the field initializer, before the constructor body runs.
 */
package com.test.quotegenerator.io.model.requests;

import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.AppConfiguration;

/**
 * This device, as a user of a bot.
 */
public class UserInfo {

    @SerializedName("BotName")
    private String botName;
    @SerializedName("DeviceId")
    private String deviceId = AppConfiguration.getDeviceId();

    public UserInfo(String botName) {
        this.botName = botName;
    }
}
