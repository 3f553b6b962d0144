package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot image message full).
 */
public abstract class ItemBotImageMessageFullBinding extends ViewDataBinding {

    /**
     * No view fields are declared; the constructor only forwards the local field count.
     */
    protected ItemBotImageMessageFullBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
