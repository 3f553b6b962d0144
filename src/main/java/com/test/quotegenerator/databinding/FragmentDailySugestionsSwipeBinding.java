/*
 * Abstract base that exposes the like and dislike images and the SwipeFlingAdapterView, all fixed
 * at construction, plus a @Bindable view model of type DailySuggestionsSwipeFragment. The concrete
 * subclass supplies the views and implements setViewModel, which is where changes to mViewModel
 * are tracked and pushed to the layout.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsSwipeFragment;

/**
 * Binding for the daily suggestions as cards to swipe.
 */
public abstract class FragmentDailySugestionsSwipeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dislike;
    @NonNull
    public final android.widget.ImageView like;
    @NonNull
    public final com.lorentzos.flingswipe.SwipeFlingAdapterView swipeFlindAdapterView;
    @Bindable
    protected DailySuggestionsSwipeFragment mViewModel;

    protected FragmentDailySugestionsSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dislike
        , android.widget.ImageView like
        , com.lorentzos.flingswipe.SwipeFlingAdapterView swipeFlindAdapterView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dislike = dislike;
        this.like = like;
        this.swipeFlindAdapterView = swipeFlindAdapterView;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable DailySuggestionsSwipeFragment viewModel);
}
