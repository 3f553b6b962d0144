/*
 * Abstract base that exposes the chat RecyclerView as rvChat; the concrete subclass finds the view
 * and passes it through the constructor, and the field never changes after that.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the chat bot tab.
 */
public abstract class FragmentChatbotBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    protected FragmentChatbotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvChat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChat = rvChat;
    }
}
