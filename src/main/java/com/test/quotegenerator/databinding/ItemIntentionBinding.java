/*
 * Declares the binding type for this cell, with final references to its LinearLayout container,
 * its image and its title. ItemIntentionBindingImpl passes the layout root itself as container, so
 * that one field gives callers the whole cell.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a kind of message: its picture and its name.
 */
public abstract class ItemIntentionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView intentionImage;
    @NonNull
    public final android.widget.TextView intentionTitle;

    protected ItemIntentionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView intentionImage
        , android.widget.TextView intentionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.intentionImage = intentionImage;
        this.intentionTitle = intentionTitle;
    }
}
