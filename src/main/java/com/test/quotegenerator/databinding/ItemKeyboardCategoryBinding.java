/*
 * Declares the abstract binding type for a keyboard category item; it has no views or variables of
 * its own and only passes its constructor arguments on to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a category in the keyboard.
 */
public abstract class ItemKeyboardCategoryBinding extends ViewDataBinding {

    protected ItemKeyboardCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
