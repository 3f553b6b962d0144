/*
 * Base binding for the GIF search results. The results list, its pull-to-refresh container and the
 * toolbar are final fields set once by the constructor, and a GifsListActivity view model sits in
 * a protected field that a subclass sets through setViewModel.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.GifsListActivity;

/**
 * Binding for the GIF search results.
 */
public abstract class ActivityGifsListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMenuItems;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected GifsListActivity mViewModel;

    protected ActivityGifsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerMenuItems
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerMenuItems = recyclerMenuItems;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable GifsListActivity viewModel);
}
