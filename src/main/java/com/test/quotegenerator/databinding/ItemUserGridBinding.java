/*
 * Declares the view handles for one user tile: the root linear layout, a square picture in
 * intentionImage and a text in intentionTitle. Each is a final public field set once by the
 * protected constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a user in the grid: picture and first name.
 */
public abstract class ItemUserGridBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView intentionImage;
    @NonNull
    public final android.widget.TextView intentionTitle;

    /**
     * Views arrive already cast and in field order, and _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ItemUserGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , com.test.quotegenerator.ui.widget.SquareImageView intentionImage
        , android.widget.TextView intentionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.intentionImage = intentionImage;
        this.intentionTitle = intentionTitle;
    }
}
