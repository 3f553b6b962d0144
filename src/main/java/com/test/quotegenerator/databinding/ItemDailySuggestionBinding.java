package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a daily suggestion: its picture, its text and the send button.
 */
public abstract class ItemDailySuggestionBinding extends ViewDataBinding {

    protected ItemDailySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes the observed field count up unchanged; no view is exposed as a field.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
