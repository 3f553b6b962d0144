/*
 * Base type for the bot link row binding, exposing the tvLink TextView as a final field that the
 * constructor sets once.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot link).
 */
public abstract class ItemBotLinkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLink;

    /**
     * tvLink arrives from slot 1 of the subclass's mapped array.
     */
    protected ItemBotLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLink = tvLink;
    }
}
