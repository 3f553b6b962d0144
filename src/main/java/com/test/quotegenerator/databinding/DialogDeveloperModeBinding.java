/*
 * Declares the base binding for the developer mode dialog; it exposes no view fields or variables,
 * so the constructor only forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the developer mode dialog.
 */
public abstract class DialogDeveloperModeBinding extends ViewDataBinding {

    protected DialogDeveloperModeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
