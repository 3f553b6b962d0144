/*
 * Gives typed, final handles to the incoming-notification layout's views: a toolbar, an image, a
 * message text and two buttons. A subclass finds the views and passes them up through the
 * protected constructor; the layout declares no variable to bind.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an incoming notification: its picture, its message and two answers.
 */
public abstract class ActivityIncomingNotificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNo;
    @NonNull
    public final android.widget.Button btnYes;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvMessage;

    protected ActivityIncomingNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNo
        , android.widget.Button btnYes
        , android.widget.ImageView ivImage
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvMessage
    ) {
        // The local field count tells the base class how many observable slots to keep; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivImage = ivImage;
        this.toolbar = toolbar;
        this.tvMessage = tvMessage;
    }
}
