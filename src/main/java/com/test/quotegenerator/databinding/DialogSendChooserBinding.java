/*
 * Exposes the dialog's container layout, found by id, as a final field for code to fill. It has no
 * bindable variable.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the choice of the app to send with.
 */
public abstract class DialogSendChooserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    protected DialogSendChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
    ) {
        // _localFieldCount goes to the base class unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
