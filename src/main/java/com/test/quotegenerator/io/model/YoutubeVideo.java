/*
 * Immutable holder pairing a video id with its label, both set once by the constructor.
 */
package com.test.quotegenerator.io.model;

public class YoutubeVideo {
    public final String id;
    public final String label;

    public YoutubeVideo(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
