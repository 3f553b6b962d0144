/*
 * Abstract base holding the profile ImageView and the name TextView as public final fields. A
 * subclass supplies both views, already found in the inflated tree, together with the component
 * and root for ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one user's page: picture and name.
 */
public abstract class FragmentUserPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivProfilePicture;
    @NonNull
    public final android.widget.TextView tvUserName;

    protected FragmentUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivProfilePicture
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfilePicture = ivProfilePicture;
        this.tvUserName = tvUserName;
    }
}
