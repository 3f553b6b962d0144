package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a category in the grid: its picture and its name.
 */
public abstract class ItemIntentionGridBinding extends ViewDataBinding {

    /**
     * This binding holds no view fields, so callers reach the layout only through getRoot().
     */
    protected ItemIntentionGridBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
