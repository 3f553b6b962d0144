/*
 * Declares the view handles for one recipient row: a check box, the root linear layout and a
 * title. The protected constructor stores them once as final public fields.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a recipient of the daily suggestions and its switch.
 */
public abstract class ItemRecipientBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbRecipient;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views come in field order, check box first, already cast by the subclass.
     */
    protected ItemRecipientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbRecipient
        , android.widget.LinearLayout container
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRecipient = cbRecipient;
        this.container = container;
        this.tvTitle = tvTitle;
    }
}
