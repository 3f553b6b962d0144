package com.test.quotegenerator.listeners;

/**
 * Told which image the user picked; the second value is the caller's own (an image name, a path
 * or a tag) and may be null.
 */
public interface ImageSelectedListener {
    /**
     * The tag is passed through unchanged from whoever showed the images.
     */
    void onImageSelected(String imageUrl, String tag);
}
