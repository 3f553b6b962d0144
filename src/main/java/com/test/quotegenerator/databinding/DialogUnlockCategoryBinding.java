/*
 * Exposes the cancel and purchase buttons of the unlock-category dialog, found by id, as final
 * fields for code to attach handlers to. It has no bindable variable.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the offer to unlock a category.
 */
public abstract class DialogUnlockCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnPurchase;

    protected DialogUnlockCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnPurchase
    ) {
        // _localFieldCount goes to the base class unchanged; the subclass passes 0 since it
        // watches no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnPurchase = btnPurchase;
    }
}
