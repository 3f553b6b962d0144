/*
 * Exposes the cancel and purchase buttons and the title text of the full-version offer dialog as
 * final fields, set once from views the subclass looked up by id. It declares no bindable
 * variable.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the full version offer.
 */
public abstract class DialogPurchaseFullVersionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnPurchase;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount goes to the base class unchanged; the subclass passes 0 because it watches
     * no observables.
     */
    protected DialogPurchaseFullVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnPurchase
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnPurchase = btnPurchase;
        this.tvTitle = tvTitle;
    }
}
