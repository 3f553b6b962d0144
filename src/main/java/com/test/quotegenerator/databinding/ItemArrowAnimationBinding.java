/*
 * Abstract base with no view fields; it only forwards the component, root and observed-field count
 * to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the arrow hint.
 */
public abstract class ItemArrowAnimationBinding extends ViewDataBinding {

    protected ItemArrowAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
