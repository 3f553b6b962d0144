/*
 * Declares what the list layout's binding exposes: the retry button and the list are public fields
 * that callers use directly, while a subclass supplies setViewModel and keeps the other views
 * updated.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

/**
 * Binding for the list tabs: a list, its loading state and its error with a retry button.
 */
public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRetry;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMenuItems;
    @Bindable
    protected RecyclerViewModel mViewModel;

    protected FragmentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRetry
        , androidx.recyclerview.widget.RecyclerView recyclerMenuItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.recyclerMenuItems = recyclerMenuItems;
    }

    public abstract void setViewModel(@Nullable RecyclerViewModel viewModel);
}
