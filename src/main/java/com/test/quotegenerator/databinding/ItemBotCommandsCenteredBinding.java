/*
 * Base type for the item_bot_commands_centered binding; it holds no view fields and only forwards
 * the component, root and observed-field count to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot commands centered).
 */
public abstract class ItemBotCommandsCenteredBinding extends ViewDataBinding {

    protected ItemBotCommandsCenteredBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
