/*
 * Base binding for the GIF preview, holding the add text button, preview image and toolbar as
 * final fields set once by the constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the GIF preview screen.
 */
public abstract class ActivityGifPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAddText;
    @NonNull
    public final android.widget.ImageView ivGifPreview;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The arguments run button, image, toolbar; the subclass takes them from slots 3, 2 and 1.
     */
    protected ActivityGifPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAddText
        , android.widget.ImageView ivGifPreview
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddText = btnAddText;
        this.ivGifPreview = ivGifPreview;
        this.toolbar = toolbar;
    }
}
