/*
 * Abstract base that exposes the layout's single ImageView as a public final field, filled once by
 * the constructor from the view the subclass finds in the mapped tree.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one translated postcard.
 */
public abstract class FragmentTranslationPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPreview;

    protected FragmentTranslationPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPreview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview = ivPreview;
    }
}
