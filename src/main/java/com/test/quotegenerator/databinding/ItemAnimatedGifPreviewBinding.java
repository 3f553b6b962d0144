/*
 * Abstract base that exposes eight views of a GIF preview row as public final fields: three
 * buttons, an inner LinearLayout and four ImageViews. The constructor takes them in alphabetical
 * order of field name and stores each as given. A subclass must therefore pass its mapped views in
 * that exact order; swapping two arguments of the same type would compile yet bind the wrong view.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a ready-made GIF: four of its frames and its actions.
 */
public abstract class ItemAnimatedGifPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnEdit;
    @NonNull
    public final android.widget.Button btnNew;
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView ivImage1;
    @NonNull
    public final android.widget.ImageView ivImage2;
    @NonNull
    public final android.widget.ImageView ivImage3;
    @NonNull
    public final android.widget.ImageView ivImage4;

    protected ItemAnimatedGifPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnEdit
        , android.widget.Button btnNew
        , android.widget.Button btnSend
        , android.widget.LinearLayout container
        , android.widget.ImageView ivImage1
        , android.widget.ImageView ivImage2
        , android.widget.ImageView ivImage3
        , android.widget.ImageView ivImage4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.btnNew = btnNew;
        this.btnSend = btnSend;
        this.container = container;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
    }
}
