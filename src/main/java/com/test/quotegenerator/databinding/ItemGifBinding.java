/*
 * Declares the binding type for a GIF cell with final references to its send Button, image and
 * ProgressBar. ItemGifBindingImpl finds them by id in the inflated tree and passes them in the
 * order this constructor lists them.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a GIF with its send button.
 */
public abstract class ItemGifBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected ItemGifBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSend
        , android.widget.ImageView ivImage
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.ivImage = ivImage;
        this.progressBar = progressBar;
    }
}
