/*
 * Declares the profile unlock screen's views as public final fields, so callers reach the toolbar,
 * the image and the five buttons without looking views up by id; a subclass supplies the views and
 * any binding logic.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the profile unlock screen: the questions that unlock a profile.
 */
public abstract class ActivityUnlockUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAnimal;
    @NonNull
    public final android.widget.Button btnFlower;
    @NonNull
    public final android.widget.Button btnLandscape;
    @NonNull
    public final android.widget.Button btnPresentation;
    @NonNull
    public final android.widget.Button btnQuiz;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
     * the views in the order given; a subclass must keep that argument order.
     */
    protected ActivityUnlockUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAnimal
        , android.widget.Button btnFlower
        , android.widget.Button btnLandscape
        , android.widget.Button btnPresentation
        , android.widget.Button btnQuiz
        , android.widget.ImageView ivImage
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnimal = btnAnimal;
        this.btnFlower = btnFlower;
        this.btnLandscape = btnLandscape;
        this.btnPresentation = btnPresentation;
        this.btnQuiz = btnQuiz;
        this.ivImage = ivImage;
        this.toolbar = toolbar;
    }
}
