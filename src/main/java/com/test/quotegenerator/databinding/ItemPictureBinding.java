/*
 * Declares the abstract binding for a popular picture cell. It exposes the square image view
 * publicly and holds the bindable PictureViewModel whose image link and rank the subclass shows.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.viewmodels.PictureViewModel;

/**
 * Binding for a popular picture and its rank.
 */
public abstract class ItemPictureBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from slot 1 of the mapped view array.
     */
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivImage;
    /**
     * Changed only through setViewModel; a null value leaves the image source and rank text null
     * on the next rebind.
     */
    @Bindable
    protected PictureViewModel mViewModel;

    protected ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.test.quotegenerator.ui.widget.SquareImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    public abstract void setViewModel(@Nullable PictureViewModel viewModel);
}
