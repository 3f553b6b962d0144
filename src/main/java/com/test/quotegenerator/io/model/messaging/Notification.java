package com.test.quotegenerator.io.model.messaging;

/**
 * The status of a sent message; no field of it is read.
 */
public class Notification {
}
