/*
 * Declares the abstract binding type for a profile setting row; it has no views or variables and
 * only passes its constructor arguments to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a profile setting row.
 */
public abstract class ItemProfileSettingBinding extends ViewDataBinding {

    protected ItemProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
