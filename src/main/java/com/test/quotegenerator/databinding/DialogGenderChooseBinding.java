/*
 * Declares the gender question binding, which exposes no views and holds a GenderChooseDialog as
 * its bindable view model.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.dialog.GenderChooseDialog;

/**
 * Binding for the gender question.
 */
public abstract class DialogGenderChooseBinding extends ViewDataBinding {
    /**
     * May be null; once bound, it receives the clicks of both answer buttons.
     */
    @Bindable
    protected GenderChooseDialog mViewModel;

    protected DialogGenderChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable GenderChooseDialog viewModel);
}
