/*
 * Declares the abstract binding for a mood menu cell, holding the bindable MoodMenuItemViewModel
 * that the subclass reads on each rebind. setViewModel is abstract so that the subclass can mark
 * its dirty flags and request the rebind.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.viewmodels.MoodMenuItemViewModel;

/**
 * Binding for a cell of the mood menus: its picture and its name.
 */
public abstract class ItemMoodMenuBinding extends ViewDataBinding {
    /**
     * Changed only through setViewModel and may be null, in which case the cell is bound with null
     * values.
     */
    @Bindable
    protected MoodMenuItemViewModel mViewModel;

    protected ItemMoodMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MoodMenuItemViewModel viewModel);
}
