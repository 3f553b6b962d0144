package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (command card image text view).
 */
public abstract class ItemCommandCardImageTextViewBinding extends ViewDataBinding {

    protected ItemCommandCardImageTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes the observed field count up unchanged; this row exposes no views.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
