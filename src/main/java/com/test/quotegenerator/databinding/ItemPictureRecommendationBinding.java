/*
 * Declares the abstract binding for a recommended picture cell. It exposes the root FrameLayout
 * publicly as container and holds the bindable PictureViewModel whose image link and rank the
 * subclass shows.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.viewmodels.PictureViewModel;

/**
 * Binding for a recommended picture and its rank.
 */
public abstract class ItemPictureRecommendationBinding extends ViewDataBinding {
    /**
     * The root of the layout, set once in the constructor from slot 0 of the mapped array.
     */
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * Changed only through setViewModel; when it is null the next rebind writes null values to the
     * views.
     */
    @Bindable
    protected PictureViewModel mViewModel;

    protected ItemPictureRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable PictureViewModel viewModel);
}
