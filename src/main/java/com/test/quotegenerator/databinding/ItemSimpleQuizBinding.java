/*
 * Declares the view handles for one quiz answer tile: a root frame layout, a square picture, a
 * selection border held as a plain View, and a text. Each is a final public field set once by the
 * protected constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a quiz answer: its picture and its text.
 */
public abstract class ItemSimpleQuizBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivImage;
    @NonNull
    public final android.view.View ivSelectedBorder;
    @NonNull
    public final android.widget.TextView tvText;

    /**
     * The subclass passes each view already cast, in the field order above.
     */
    protected ItemSimpleQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , com.test.quotegenerator.ui.widget.SquareImageView ivImage
        , android.view.View ivSelectedBorder
        , android.widget.TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivImage = ivImage;
        this.ivSelectedBorder = ivSelectedBorder;
        this.tvText = tvText;
    }
}
