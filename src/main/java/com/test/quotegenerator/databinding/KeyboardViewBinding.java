package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the keyboard: its bar, the pictures and the letter keys.
 */
public abstract class KeyboardViewBinding extends ViewDataBinding {
    /**
     * The only exposed view; KeyboardViewBindingImpl holds the root LinearLayout privately.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;

    protected KeyboardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItems = rvItems;
    }
}
