/*
 * Abstract base for the command-skip row binding; it has no view fields and passes its arguments
 * to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (command skip).
 */
public abstract class ItemCommandSkipBinding extends ViewDataBinding {

    protected ItemCommandSkipBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
