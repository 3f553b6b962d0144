/*
 * Base type for the sticker-picture binding; it exposes no views and only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a picture of a category.
 */
public abstract class ItemStickerImageBinding extends ViewDataBinding {

    protected ItemStickerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
