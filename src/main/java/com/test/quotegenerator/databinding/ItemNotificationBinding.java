/*
 * Declares the abstract binding for a notification row, exposing its icon, title and description
 * views as public final fields for callers to fill directly. It has no bindable variables.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a received message in the notification list.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view array built by the subclass and never null
     * after that.
     */
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameter order is icon, description, title, so the subclass must pass the array slots
     * in that order.
     */
    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvDescription
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
}
