/*
 * Base type for the bot sequence message binding; it defines no view fields and only hands its
 * arguments to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot sequence message).
 */
public abstract class ItemBotSequenceMessageBinding extends ViewDataBinding {

    protected ItemBotSequenceMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
