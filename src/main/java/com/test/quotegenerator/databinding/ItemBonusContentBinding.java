package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a bonus theme: its name and three of its pictures.
 */
public abstract class ItemBonusContentBinding extends ViewDataBinding {

    /**
     * Exposes no child views; callers reach the layout only through the root view.
     */
    protected ItemBonusContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
