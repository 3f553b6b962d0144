/*
 * Declares the search screen's results RecyclerView as a field and holds the SearchActivity used
 * as view model, whose loading flag the layout shows. The subclass passes the list in through the
 * constructor and implements setViewModel.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.SearchActivity;

/**
 * Binding for the search screens: the results and the loading state.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerItems;
    @Bindable
    protected SearchActivity mViewModel;

    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerItems = recyclerItems;
    }

    /**
     * Null is accepted; the progress bar is then hidden.
     */
    public abstract void setViewModel(@Nullable SearchActivity viewModel);
}
