package com.test.quotegenerator.io.model;

/**
 * Details of one sound; no field of it is read.
 */
public class FreeSoundModel {
}
