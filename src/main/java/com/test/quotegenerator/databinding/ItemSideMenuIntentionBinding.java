package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a kind of message in the side menu.
 */
public abstract class ItemSideMenuIntentionBinding extends ViewDataBinding {

    /**
     * Exposes no view fields; callers reach the layout only through getRoot().
     */
    protected ItemSideMenuIntentionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
