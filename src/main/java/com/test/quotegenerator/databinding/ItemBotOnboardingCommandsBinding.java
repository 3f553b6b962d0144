/*
 * Base type for the bot onboarding commands binding; it holds no view fields and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot onboarding commands).
 */
public abstract class ItemBotOnboardingCommandsBinding extends ViewDataBinding {

    protected ItemBotOnboardingCommandsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
