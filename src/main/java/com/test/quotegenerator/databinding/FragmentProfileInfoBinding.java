/*
 * Holds five view references set once in the constructor: two TextViews, tvName and tvDescription,
 * and three SquareImageViews, ivProfileAnimal, ivProfileFlower and ivProfileLandscape. It declares
 * no bindable variable and no setter, so it offers nothing for binding expressions to update.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a player's profile in the stickers game: name, pictures and description.
 */
public abstract class FragmentProfileInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivProfileAnimal;
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivProfileFlower;
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivProfileLandscape;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The subclass passes the views in this order; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.test.quotegenerator.ui.widget.SquareImageView ivProfileAnimal
        , com.test.quotegenerator.ui.widget.SquareImageView ivProfileFlower
        , com.test.quotegenerator.ui.widget.SquareImageView ivProfileLandscape
        , android.widget.TextView tvDescription
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfileAnimal = ivProfileAnimal;
        this.ivProfileFlower = ivProfileFlower;
        this.ivProfileLandscape = ivProfileLandscape;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }
}
