/*
 * Declares the typed view handles for one quiz row: its root linear layout, a square picture, a
 * selection indicator and a caption. A subclass resolves these from the inflated layout and hands
 * them up through the protected constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a quiz in the quiz list, with its done mark.
 */
public abstract class ItemQuizSelectableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivSelectedIndicator;
    @NonNull
    public final android.widget.TextView tvCaption;

    /**
     * Only stores the views it is given, already cast by the caller, and passes _localFieldCount
     * straight to ViewDataBinding.
     */
    protected ItemQuizSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , com.test.quotegenerator.ui.widget.SquareImageView ivImage
        , android.widget.ImageView ivSelectedIndicator
        , android.widget.TextView tvCaption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivImage = ivImage;
        this.ivSelectedIndicator = ivSelectedIndicator;
        this.tvCaption = tvCaption;
    }
}
