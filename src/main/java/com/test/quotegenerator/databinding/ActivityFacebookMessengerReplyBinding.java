/*
 * Base binding for the Messenger reply screen. It holds the tabs, toolbar and pager as final
 * fields set once in the constructor, plus a view model of type FacebookMessengerReplyActivity
 * that a subclass sets through setViewModel.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.social.FacebookMessengerReplyActivity;

/**
 * Binding for the Messenger reply screen: toolbar, tabs and their pager.
 */
public abstract class ActivityFacebookMessengerReplyBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpItems;
    @Bindable
    protected FacebookMessengerReplyActivity mViewModel;

    protected ActivityFacebookMessengerReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager vpItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.vpItems = vpItems;
    }

    public abstract void setViewModel(@Nullable FacebookMessengerReplyActivity viewModel);
}
