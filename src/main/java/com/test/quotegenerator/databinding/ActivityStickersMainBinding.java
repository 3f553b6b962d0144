/*
 * Base binding for the main stickers screen. It exposes fifteen views as public final fields,
 * including the toolbar, tabs, item pager, swipe-to-refresh layout, onboarding list with its close
 * button, banner container, drawer and several header buttons and indicators. It also holds the
 * bindable StickersMainActivity view model. The subclass casts each view out of its slot array and
 * passes them in this constructor's alphabetical parameter order, which differs from slot order.
 * Any change must therefore match argument position, not slot number.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

/**
 * Binding for the main screen: toolbar, tabs, pager, onboarding chat, banner and side menu drawer.
 */
public abstract class ActivityStickersMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adViewContainer;
    @NonNull
    public final android.widget.FrameLayout btnAskHuggy;
    @NonNull
    public final android.widget.FrameLayout btnIncomingMessages;
    @NonNull
    public final android.widget.ImageView btnSetupKeyboard;
    @NonNull
    public final android.widget.FrameLayout containerTutorial;
    /**
     * The drawer is the layout's root view and is filled from slot 0.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.ImageView ivAskHuggyIncomingMessageIndicator;
    @NonNull
    public final android.widget.ImageView ivBotIcon;
    @NonNull
    public final android.widget.ImageView ivCloseOnboarding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOnboarding;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvIncomingMessagesCount;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpItems;
    /**
     * Null until setViewModel runs; the subclass reads it only inside executeBindings.
     */
    @Bindable
    protected StickersMainActivity mViewModel;

    /**
     * _localFieldCount tells the library base how many observables the subclass may register; the
     * subclass passes 1.
     */
    protected ActivityStickersMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adViewContainer
        , android.widget.FrameLayout btnAskHuggy
        , android.widget.FrameLayout btnIncomingMessages
        , android.widget.ImageView btnSetupKeyboard
        , android.widget.FrameLayout containerTutorial
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.ImageView ivAskHuggyIncomingMessageIndicator
        , android.widget.ImageView ivBotIcon
        , android.widget.ImageView ivCloseOnboarding
        , androidx.recyclerview.widget.RecyclerView rvOnboarding
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvIncomingMessagesCount
        , androidx.viewpager.widget.ViewPager vpItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.btnAskHuggy = btnAskHuggy;
        this.btnIncomingMessages = btnIncomingMessages;
        this.btnSetupKeyboard = btnSetupKeyboard;
        this.containerTutorial = containerTutorial;
        this.drawerLayout = drawerLayout;
        this.ivAskHuggyIncomingMessageIndicator = ivAskHuggyIncomingMessageIndicator;
        this.ivBotIcon = ivBotIcon;
        this.ivCloseOnboarding = ivCloseOnboarding;
        this.rvOnboarding = rvOnboarding;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.tvIncomingMessagesCount = tvIncomingMessagesCount;
        this.vpItems = vpItems;
    }

    public abstract void setViewModel(@Nullable StickersMainActivity viewModel);
}
