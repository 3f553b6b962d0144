/*
 * Static helpers that apply an image URL, a font name or a URI to a view, using UtilsUI.loadImage,
 * the AssetsManager font cache and Glide.
 */
package com.test.quotegenerator.utils;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class BindingAdapters {
    public static void loadImage(ImageView imageView, String url) {
        UtilsUI.loadImage(imageView, url);
    }
    public static void setFont(TextView textView, String name) {
        textView.setTypeface(AssetsManager.getFontByName(textView.getContext(), name));
    }

    public static void loadWebImageUri(ImageView imageView, Uri uri) {
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }
}
