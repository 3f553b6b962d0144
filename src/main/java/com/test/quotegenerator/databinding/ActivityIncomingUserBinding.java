/*
 * Declares typed, final handles to the guess-who layout's views and a slot for the
 * GuessUserActivity it binds to. A subclass supplies the views through the protected constructor
 * and implements setViewModel, which stores mViewModel and schedules a rebind.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.battlestickers.GuessUserActivity;

/**
 * Binding for the guess-who screen: a received message, its sender and the two guesses.
 */
public abstract class ActivityIncomingUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMessage;
    @NonNull
    public final android.widget.ImageView ivSenderProfile;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvSenderName;
    @Bindable
    protected GuessUserActivity mViewModel;

    protected ActivityIncomingUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMessage
        , android.widget.ImageView ivSenderProfile
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvMessage
        , android.widget.TextView tvSenderName
    ) {
        // The local field count sets how many observables the base class can track; the subclass
        // passes 1, for isDataLoading.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessage = ivMessage;
        this.ivSenderProfile = ivSenderProfile;
        this.toolbar = toolbar;
        this.tvMessage = tvMessage;
        this.tvSenderName = tvSenderName;
    }

    /**
     * The implementation stores the value in mViewModel and requests a rebind. Null leaves both
     * answer buttons without listeners and hides the progress bar.
     */
    public abstract void setViewModel(@Nullable GuessUserActivity viewModel);
}
