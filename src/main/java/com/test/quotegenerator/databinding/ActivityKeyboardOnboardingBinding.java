package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the keyboard tutorial screen: the tutorial fragment and its next button.
 */
public abstract class ActivityKeyboardOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSkip;

    /**
     * The Impl passes bindings[1], the btn_skip view. Slot 0 is the root FrameLayout.
     */
    protected ActivityKeyboardOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSkip = btnSkip;
    }
}
