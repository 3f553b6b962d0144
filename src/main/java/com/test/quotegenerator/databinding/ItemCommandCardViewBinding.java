/*
 * Abstract base for the command-card row binding; it has no view fields and forwards its arguments
 * to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (command card view).
 */
public abstract class ItemCommandCardViewBinding extends ViewDataBinding {

    protected ItemCommandCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
