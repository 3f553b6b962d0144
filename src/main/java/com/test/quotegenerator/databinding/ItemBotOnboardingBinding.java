/*
 * Base type for the bot onboarding row binding, holding ivAvatar and tvMessage as final views set
 * once by the constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot onboarding).
 */
public abstract class ItemBotOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * Takes ivAvatar then tvMessage, which the subclass supplies from slots 1 and 2.
     */
    protected ItemBotOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvMessage = tvMessage;
    }
}
