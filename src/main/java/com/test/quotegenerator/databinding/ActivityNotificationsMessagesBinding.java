/*
 * Declares typed, final handles to a toolbar and three buttons for email, phone, or phone and
 * email notifications. A subclass finds the views and passes them through the protected
 * constructor; the layout binds no variable.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the notification channel choice.
 */
public abstract class ActivityNotificationsMessagesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnEmailNotification;
    @NonNull
    public final android.widget.Button btnPhoneAndEmailNotification;
    @NonNull
    public final android.widget.Button btnPhoneNotification;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Buttons arrive in name order, which differs from their slot order; the subclass casts each
     * slot to match.
     */
    protected ActivityNotificationsMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnEmailNotification
        , android.widget.Button btnPhoneAndEmailNotification
        , android.widget.Button btnPhoneNotification
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEmailNotification = btnEmailNotification;
        this.btnPhoneAndEmailNotification = btnPhoneAndEmailNotification;
        this.btnPhoneNotification = btnPhoneNotification;
        this.toolbar = toolbar;
    }
}
