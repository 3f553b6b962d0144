package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the keyboard tutorial pages and their indicator.
 */
public abstract class FragmentKeyboardOnboardingBinding extends ViewDataBinding {

    protected FragmentKeyboardOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The impl passes zero here, because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
