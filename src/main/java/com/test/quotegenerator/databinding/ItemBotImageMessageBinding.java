/*
 * Base type for the bot image message binding, holding ivAvatar and ivImage as final views that
 * the constructor assigns once.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot image message).
 */
public abstract class ItemBotImageMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivImage;

    /**
     * Expects ivAvatar then ivImage, which the subclass passes from slots 1 and 2 of its mapped
     * array.
     */
    protected ItemBotImageMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
    }
}
