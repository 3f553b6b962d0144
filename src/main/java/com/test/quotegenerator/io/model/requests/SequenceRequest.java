package com.test.quotegenerator.io.model.requests;

import com.google.gson.annotations.SerializedName;

import com.test.quotegenerator.AppConfiguration;

/**
 * Asks a bot for the next sequence this device has not played yet.
 */
public class SequenceRequest {

    @SerializedName("BotName")
    private String botName;
    /**
     * This is filled when the request is built, so callers pass only the bot name and the device
     * id cannot be left out.
     */
    @SerializedName("DeviceId")
    private String deviceId = AppConfiguration.getDeviceId();

    public SequenceRequest(String botName) {
        this.botName = botName;
    }
}
