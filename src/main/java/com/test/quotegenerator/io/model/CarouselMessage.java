package com.test.quotegenerator.io.model;

/**
 * A bot carousel file; no field of it is read.
 */
public class CarouselMessage {
}
