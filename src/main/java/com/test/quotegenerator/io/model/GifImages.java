package com.test.quotegenerator.io.model;

/**
 * A GIF list in the newer file format; no field of it is read.
 */
public class GifImages {
}
