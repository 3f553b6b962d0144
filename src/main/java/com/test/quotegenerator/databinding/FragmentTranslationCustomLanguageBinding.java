/*
 * Abstract base for a layout that exposes no child views; it only passes the component, root and
 * count of observed fields up to ViewDataBinding.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the custom language of the translation screen.
 */
public abstract class FragmentTranslationCustomLanguageBinding extends ViewDataBinding {

    protected FragmentTranslationCustomLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
