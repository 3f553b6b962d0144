/*
 * Declares the binding type exposing five final view references for a picture cell: the square
 * image, a selection indicator with its background view, and a rating container with its text.
 * ItemGuessImageBindingImpl looks each one up by id and passes it here, while ViewDataBinding
 * manages the rebind cycle.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a picture to guess and, after the guess, its rank.
 */
public abstract class ItemGuessImageBinding extends ViewDataBinding {
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivSelectedIndicator;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View ivSelectedIndicatorBg;
    @NonNull
    public final android.widget.FrameLayout ratingContainer;
    @NonNull
    public final android.widget.TextView tvRating;

    protected ItemGuessImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.test.quotegenerator.ui.widget.SquareImageView ivImage
        , android.widget.ImageView ivSelectedIndicator
        , android.view.View ivSelectedIndicatorBg
        , android.widget.FrameLayout ratingContainer
        , android.widget.TextView tvRating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSelectedIndicator = ivSelectedIndicator;
        this.ivSelectedIndicatorBg = ivSelectedIndicatorBg;
        this.ratingContainer = ratingContainer;
        this.tvRating = tvRating;
    }
}
