/*
 * Abstract base that exposes the rating image, the promotion container and five star images, all
 * fixed at construction, plus a @Bindable DonationFragment view model. The concrete subclass finds
 * these views, passes them in and implements setViewModel, which drives the visibility and
 * click-handler bindings.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.fragments.tabs.DonationFragment;

/**
 * Binding for the help-us tab: rating, invitation and the promoted apps.
 */
public abstract class FragmentDonationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivRating;
    @NonNull
    public final android.widget.LinearLayout promotionContainer;
    @NonNull
    public final android.widget.ImageView star1;
    @NonNull
    public final android.widget.ImageView star2;
    @NonNull
    public final android.widget.ImageView star3;
    @NonNull
    public final android.widget.ImageView star4;
    @NonNull
    public final android.widget.ImageView star5;
    @Bindable
    protected DonationFragment mViewModel;

    /**
     * The star views arrive in order, star1 to star5; _localFieldCount tells how many observables
     * the subclass tracks.
     */
    protected FragmentDonationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivRating
        , android.widget.LinearLayout promotionContainer
        , android.widget.ImageView star1
        , android.widget.ImageView star2
        , android.widget.ImageView star3
        , android.widget.ImageView star4
        , android.widget.ImageView star5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRating = ivRating;
        this.promotionContainer = promotionContainer;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    /**
     * Implementations store the fragment, flag it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable DonationFragment viewModel);
}
