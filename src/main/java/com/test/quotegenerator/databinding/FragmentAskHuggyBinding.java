/*
 * Abstract base for this layout's binding; it exposes no views or variables and only passes its
 * constructor arguments on to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the ask-Huggy tab.
 */
public abstract class FragmentAskHuggyBinding extends ViewDataBinding {

    protected FragmentAskHuggyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
