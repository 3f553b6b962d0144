package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a GIF in the mixed grid.
 */
public abstract class ItemGifSimpleBinding extends ViewDataBinding {

    /**
     * This binding holds no view fields, so only the root is reachable, through getRoot().
     */
    protected ItemGifSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
