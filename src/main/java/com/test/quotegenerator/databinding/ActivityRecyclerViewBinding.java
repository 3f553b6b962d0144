/*
 * Declares the list screen's views that code reaches by field, a RecyclerView and a Toolbar, and
 * keeps the RecyclerViewModel whose loading state, error text and failure flag the layout shows.
 * Subclasses fill the fields in their constructor and implement setViewModel.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

/**
 * Binding for the list screens: a toolbar over a list, its loading and error states.
 */
public abstract class ActivityRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMenuItems;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected RecyclerViewModel mViewModel;

    protected ActivityRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerMenuItems
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerMenuItems = recyclerMenuItems;
        this.toolbar = toolbar;
    }

    /**
     * Null is accepted; the binding then hides the progress bar and the error view and sets the
     * error text to null.
     */
    public abstract void setViewModel(@Nullable RecyclerViewModel viewModel);
}
