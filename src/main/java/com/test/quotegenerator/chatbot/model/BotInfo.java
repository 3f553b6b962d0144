package com.test.quotegenerator.chatbot.model;

/**
 * bot_info.json and its remote copy; no field of it is read.
 */
public class BotInfo {
}
