/*
 * Declares the binding type that exposes the item's one image view as a final field;
 * ItemFacebookUserBindingImpl fills it from the inflated tree, and ViewDataBinding drives
 * rebinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a Facebook user's picture.
 */
public abstract class ItemFacebookUserBinding extends ViewDataBinding {
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivImage;

    protected ItemFacebookUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.test.quotegenerator.ui.widget.SquareImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
}
