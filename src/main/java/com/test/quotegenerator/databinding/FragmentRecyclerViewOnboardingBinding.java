/*
 * Declares what the categories list layout's binding exposes: the onboarding and retry buttons and
 * the list are public fields for direct use, while a subclass supplies setViewModel and updates
 * the other views.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

/**
 * Binding for the categories tab: a list, its loading and error states and the onboarding button.
 */
public abstract class FragmentRecyclerViewOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnOnboarding;
    @NonNull
    public final android.widget.Button btnRetry;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMenuItems;
    @Bindable
    protected RecyclerViewModel mViewModel;

    /**
     * Both buttons share one type, so the argument order must match the subclass call or the
     * fields get swapped.
     */
    protected FragmentRecyclerViewOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnOnboarding
        , android.widget.Button btnRetry
        , androidx.recyclerview.widget.RecyclerView recyclerMenuItems
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOnboarding = btnOnboarding;
        this.btnRetry = btnRetry;
        this.recyclerMenuItems = recyclerMenuItems;
    }

    public abstract void setViewModel(@Nullable RecyclerViewModel viewModel);
}
