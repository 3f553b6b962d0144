/*
 * Binding for the advert screen layout, which exposes no views of its own.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the full-screen advert.
 */
public abstract class ActivityAdvertScreenBinding extends ViewDataBinding {

    protected ActivityAdvertScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
