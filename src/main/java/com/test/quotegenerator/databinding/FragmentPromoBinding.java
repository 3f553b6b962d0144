/*
 * Declares the binding type for fragment_promo. It holds four view fields (the try-me button,
 * card, promo image and promo text) and a bindable PromoFragment in mViewModel. The setter is
 * abstract, so the concrete binding records dirty state and requests a rebind, while getViewModel
 * only returns the stored reference. Every static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.fragment_promo, using the default DataBindingComponent
 * when none is given.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.fragments.tabs.PromoFragment;

public abstract class FragmentPromoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnTryMe;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView ivPromo;
    @NonNull
    public final android.widget.TextView tvPromo;
    @Bindable
    protected PromoFragment mViewModel;

    protected FragmentPromoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnTryMe
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView ivPromo
        , android.widget.TextView tvPromo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryMe = btnTryMe;
        this.cardView = cardView;
        this.ivPromo = ivPromo;
        this.tvPromo = tvPromo;
    }
    /**
     * Implementations must store the value and schedule a rebind, because this class keeps no
     * change tracking of its own.
     */
    public abstract void setViewModel(@Nullable PromoFragment viewModel);

    @Nullable
    public PromoFragment getViewModel() {
        // Null until setViewModel is called, or after null is set.
        return mViewModel;
    }
    @NonNull
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // created for the layout.
        return androidx.databinding.ViewDataBinding.<FragmentPromoBinding>inflateInternal(inflater, com.test.quotegenerator.R.layout.fragment_promo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false return the view detached, with its root layout params
        // unresolved.
        return androidx.databinding.ViewDataBinding.<FragmentPromoBinding>inflateInternal(inflater, com.test.quotegenerator.R.layout.fragment_promo, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPromoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPromoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from fragment_promo.
        return (FragmentPromoBinding)bind(bindingComponent, view, com.test.quotegenerator.R.layout.fragment_promo);
    }
}
