/*
 * Gives the profile screen typed access to its question container, three square images, profile
 * picture and two texts. It also declares the ProfileActivity setter that the concrete binding
 * implements. The constructor stores each view after handing the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.social.ProfileActivity;

/**
 * Binding for a user's profile: picture, name, description, pictures and answers.
 */
public abstract class ActivityProfilePictureBinding extends ViewDataBinding {
    /**
     * Exposed only as a field; no binding expression writes to it.
     */
    @NonNull
    public final android.widget.LinearLayout containerQuestions;
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivProfileAnimal;
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivProfileFlower;
    @NonNull
    public final com.test.quotegenerator.ui.widget.SquareImageView ivProfileLandscape;
    @NonNull
    public final android.widget.ImageView ivProfilePicture;
    /**
     * The only public view whose content the concrete class writes: it receives the description
     * text.
     */
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * On each rebind this supplies the description, the send-button visibility and both click
     * handlers.
     */
    @Bindable
    protected ProfileActivity mViewModel;

    /**
     * The concrete class passes 2 here, one for the description observer and one for
     * isSendMessage.
     */
    protected ActivityProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerQuestions
        , com.test.quotegenerator.ui.widget.SquareImageView ivProfileAnimal
        , com.test.quotegenerator.ui.widget.SquareImageView ivProfileFlower
        , com.test.quotegenerator.ui.widget.SquareImageView ivProfileLandscape
        , android.widget.ImageView ivProfilePicture
        , android.widget.TextView tvDescription
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerQuestions = containerQuestions;
        this.ivProfileAnimal = ivProfileAnimal;
        this.ivProfileFlower = ivProfileFlower;
        this.ivProfileLandscape = ivProfileLandscape;
        this.ivProfilePicture = ivProfilePicture;
        this.tvDescription = tvDescription;
        this.tvUserName = tvUserName;
    }

    public abstract void setViewModel(@Nullable ProfileActivity viewModel);
}
