/*
 * Exposes the toolbar and chat RecyclerView of the bot screen as final fields that a subclass
 * fills once through the constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the chat bot screen.
 */
public abstract class ActivityBotBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    /**
     * The parameters come in rvChat, toolbar order, unlike the field order; the subclass passes
     * each view from its own mapped slot.
     */
    protected ActivityBotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvChat
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChat = rvChat;
        this.toolbar = toolbar;
    }
}
