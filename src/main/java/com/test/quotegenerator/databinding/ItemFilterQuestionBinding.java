/*
 * Declares the binding type that gives callers direct, final references to the icon, the name text
 * and the answer Spinner of one row. ItemFilterQuestionBindingImpl supplies those views from the
 * inflated layout, and ViewDataBinding owns the rebind cycle.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one question of the sticker pals filter and its answer.
 */
public abstract class ItemFilterQuestionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView questionIcon;
    @NonNull
    public final android.widget.TextView questionName;
    @NonNull
    public final android.widget.Spinner spinnerAnswer;

    protected ItemFilterQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView questionIcon
        , android.widget.TextView questionName
        , android.widget.Spinner spinnerAnswer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionIcon = questionIcon;
        this.questionName = questionName;
        this.spinnerAnswer = spinnerAnswer;
    }
}
