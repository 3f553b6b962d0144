/*
 * Gives the popular-content screen typed access to its list and toolbar, and declares the setter
 * for a PopularContentActivity.PopularContentViewModel. The constructor stores the two views after
 * handing the component, root and observed-field count to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.PopularContentActivity;

/**
 * Binding for the popular pictures or texts.
 */
public abstract class ActivityPopularContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMenuItems;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The concrete class reads this on each rebind; while it is null the loading indicator stays
     * GONE.
     */
    @Bindable
    protected PopularContentActivity.PopularContentViewModel mViewModel;

    protected ActivityPopularContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerMenuItems
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerMenuItems = recyclerMenuItems;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PopularContentActivity.PopularContentViewModel viewModel);
}
