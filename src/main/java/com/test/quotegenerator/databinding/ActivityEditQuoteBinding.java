/*
 * Base binding for the edit quote screen; it exposes no views beyond the root, so the constructor
 * only forwards its arguments.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the quote editing screen.
 */
public abstract class ActivityEditQuoteBinding extends ViewDataBinding {

    protected ActivityEditQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
