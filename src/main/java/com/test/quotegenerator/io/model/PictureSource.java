package com.test.quotegenerator.io.model;

/**
 * Where a shared picture comes from.
 */
public enum PictureSource {
    /**
     * The only constant, so every picture source is SERVER.
     */
    SERVER
}
