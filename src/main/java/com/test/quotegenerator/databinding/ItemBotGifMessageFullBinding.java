package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot gif message full).
 */
public abstract class ItemBotGifMessageFullBinding extends ViewDataBinding {

    /**
     * Holds no views of its own; only the local field count is passed to ViewDataBinding.
     */
    protected ItemBotGifMessageFullBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
