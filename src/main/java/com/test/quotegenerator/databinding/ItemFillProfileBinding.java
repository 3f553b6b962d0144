package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the profile card at the end of the daily suggestions.
 */
public abstract class ItemFillProfileBinding extends ViewDataBinding {

    /**
     * This binding holds no view fields, so callers reach the layout only through getRoot().
     */
    protected ItemFillProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
