/*
 * Declares the abstract binding for the message preview screen: its send button, two image views
 * and user-name text are public final fields, and the bound SendMessagePreviewActivity is held in
 * mViewModel. The constructor only stores the views a subclass hands it, and the subclass
 * implements setViewModel.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.social.SendMessagePreviewActivity;

/**
 * Binding for the preview of a message before it is sent to a user.
 */
public abstract class ActivitySendMessagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.ImageView ivPreview;
    @NonNull
    public final android.widget.ImageView ivProfilePicture;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * Set only through setViewModel and may be null, in which case the subclass installs no click
     * listener.
     */
    @Bindable
    protected SendMessagePreviewActivity mViewModel;

    protected ActivitySendMessagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSend
        , android.widget.ImageView ivPreview
        , android.widget.ImageView ivProfilePicture
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.ivPreview = ivPreview;
        this.ivProfilePicture = ivProfilePicture;
        this.tvUserName = tvUserName;
    }

    public abstract void setViewModel(@Nullable SendMessagePreviewActivity viewModel);
}
