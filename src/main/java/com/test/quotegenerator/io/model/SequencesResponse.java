package com.test.quotegenerator.io.model;

/**
 * A list of bot sequences; no field of it is read.
 */
public class SequencesResponse {
}
