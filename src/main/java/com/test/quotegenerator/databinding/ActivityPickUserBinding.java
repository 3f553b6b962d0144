/*
 * Declares the pick-user screen's named views as public final fields, plus the view-model setter
 * that the concrete binding implements. The constructor passes the component, root and
 * observed-field count to ViewDataBinding, then stores the views it is given.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.pick.PickUserActivity;

/**
 * Binding for the user picker: a pager of users and the choose button.
 */
public abstract class ActivityPickUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnChoose;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpItems;
    /**
     * The concrete class reads this on each rebind; while it is null the loading indicator stays
     * GONE.
     */
    @Bindable
    protected PickUserActivity mViewModel;

    protected ActivityPickUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnChoose
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager vpItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoose = btnChoose;
        this.toolbar = toolbar;
        this.vpItems = vpItems;
    }

    public abstract void setViewModel(@Nullable PickUserActivity viewModel);
}
