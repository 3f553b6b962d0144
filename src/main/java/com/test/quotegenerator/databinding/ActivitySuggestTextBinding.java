/*
 * Base binding for the text suggestion layout; it exposes no views or variables and only forwards
 * the binding component, root and field count to the library base.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the text suggestion screen.
 */
public abstract class ActivitySuggestTextBinding extends ViewDataBinding {

    protected ActivitySuggestTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
