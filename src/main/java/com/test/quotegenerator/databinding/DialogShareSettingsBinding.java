/*
 * Exposes the two share-choice buttons, found by id, as final fields so that code can attach its
 * own handlers. The binding declares no variable.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sharing choice.
 */
public abstract class DialogShareSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnUseMessenger;
    @NonNull
    public final android.widget.Button btnUseOtherApps;

    protected DialogShareSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnUseMessenger
        , android.widget.Button btnUseOtherApps
    ) {
        // _localFieldCount goes to the base class unchanged; the subclass passes 0 since it
        // watches nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUseMessenger = btnUseMessenger;
        this.btnUseOtherApps = btnUseOtherApps;
    }
}
