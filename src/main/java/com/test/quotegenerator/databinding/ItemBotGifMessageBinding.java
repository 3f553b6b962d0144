/*
 * Base type for the item_bot_gif_message binding; it defines no view fields and only passes its
 * constructor arguments on to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot gif message).
 */
public abstract class ItemBotGifMessageBinding extends ViewDataBinding {

    protected ItemBotGifMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
