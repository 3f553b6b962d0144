/*
 * Abstract base that exposes the message TextView of the user-message row and passes the rest to
 * ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot user message).
 */
public abstract class ItemBotUserMessageBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the subclass passes the view mapped for tv_message.
     */
    @NonNull
    public final android.widget.TextView tvMessage;

    protected ItemBotUserMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }
}
