/*
 * Declares the binding type for a frame cell, holding final references to the close button, the
 * FrameLayout container and the square image. Here container is the layout root itself, since
 * ItemFramePreviewBindingImpl passes slot 0 for it, so callers reach the root without a separate
 * field.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one frame of the GIF being made.
 */
public abstract class ItemFramePreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivImage;

    protected ItemFramePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.FrameLayout container
        , com.test.quotegenerator.ui.widget.SquareImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.container = container;
        this.ivImage = ivImage;
    }
}
