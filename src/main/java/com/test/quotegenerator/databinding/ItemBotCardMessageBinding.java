/*
 * Abstract base exposing a chat row's avatar image, content image and message text as public final
 * fields. The constructor passes the component, root and observed-field count to ViewDataBinding,
 * then stores the three non-null views in the order given.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot card message).
 */
public abstract class ItemBotCardMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvMessage;

    protected ItemBotCardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivImage
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.tvMessage = tvMessage;
    }
}
