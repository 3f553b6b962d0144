/*
 * Declares the abstract binding type for a keyboard picture item; it has no views or variables of
 * its own and only passes its constructor arguments to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a picture in the keyboard.
 */
public abstract class ItemKeyboardImageBinding extends ViewDataBinding {

    protected ItemKeyboardImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
