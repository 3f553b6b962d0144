/*
 * Declares the GIF preview dialog's views, the close button and the image showing the GIF, as
 * public final fields that a subclass fills in once; no variable is declared, so callers load the
 * image and set the close listener themselves.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the preview of a made GIF.
 */
public abstract class DialogGifPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.ImageView ivGifImage;

    /**
     * Views arrive in field order, with the close button first.
     */
    protected DialogGifPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnClose
        , android.widget.ImageView ivGifImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivGifImage = ivGifImage;
    }
}
