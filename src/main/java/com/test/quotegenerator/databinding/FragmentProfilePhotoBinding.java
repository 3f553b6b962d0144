/*
 * Declares the binding type for the fragment_profile_photo layout and exposes its one
 * SquareImageView as ivImage. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the library builds the concrete
 * binding. Overloads without a component pass DataBindingUtil.getDefaultComponent(). There are no
 * bindable variables, so callers only read ivImage once the binding exists.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfilePhotoBinding extends ViewDataBinding {
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivImage;

    /**
     * The subclass passes its views already cast; _localFieldCount tells the base class how many
     * observables to track.
     */
    protected FragmentProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.test.quotegenerator.ui.widget.SquareImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
    @NonNull
    public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
        // binding created for it.
        return androidx.databinding.ViewDataBinding.<FragmentProfilePhotoBinding>inflateInternal(inflater, com.test.quotegenerator.R.layout.fragment_profile_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfilePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false mean the view comes back detached, so its root layout params
        // are not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<FragmentProfilePhotoBinding>inflateInternal(inflater, com.test.quotegenerator.R.layout.fragment_profile_photo, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentProfilePhotoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfilePhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from fragment_profile_photo; bind looks up or creates
        // that layout's binding.
        return (FragmentProfilePhotoBinding)bind(bindingComponent, view, com.test.quotegenerator.R.layout.fragment_profile_photo);
    }
}
