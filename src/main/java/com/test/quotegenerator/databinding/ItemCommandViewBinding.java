/*
 * Abstract base that exposes the command TextView of the command row and forwards the rest to
 * ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (command view).
 */
public abstract class ItemCommandViewBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; the subclass passes the view mapped for btn_command.
     */
    @NonNull
    public final android.widget.TextView btnCommand;

    protected ItemCommandViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCommand
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommand = btnCommand;
    }
}
