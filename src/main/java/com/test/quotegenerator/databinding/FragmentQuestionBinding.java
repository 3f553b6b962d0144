/*
 * Declares the binding type for fragment_question: two RadioButton fields for the answers and a
 * bindable QuestionFragment in mViewModel. setViewModel is abstract, so the concrete binding
 * decides how a new value is recorded and rebound, while getViewModel just returns the stored
 * reference. Every static inflate or bind overload ends in inflateInternal or bind with
 * R.layout.fragment_question. When the caller gives no component, it passes DataBindingUtil's
 * default component.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.fragments.QuestionFragment;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton rbAnswer1;
    @NonNull
    public final android.widget.RadioButton rbAnswer2;
    @Bindable
    protected QuestionFragment mViewModel;

    protected FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton rbAnswer1
        , android.widget.RadioButton rbAnswer2
    ) {
        // _localFieldCount sets how many observables the base class tracks; the radio buttons
        // arrive already cast by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbAnswer1 = rbAnswer1;
        this.rbAnswer2 = rbAnswer2;
    }
    /**
     * Implementations must store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable QuestionFragment viewModel);

    @Nullable
    public QuestionFragment getViewModel() {
        // Null until setViewModel is called, or after null is set.
        return mViewModel;
    }
    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, com.test.quotegenerator.R.layout.fragment_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false return the view detached, with its root layout params
        // unresolved.
        return androidx.databinding.ViewDataBinding.<FragmentQuestionBinding>inflateInternal(inflater, com.test.quotegenerator.R.layout.fragment_question, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentQuestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from fragment_question.
        return (FragmentQuestionBinding)bind(bindingComponent, view, com.test.quotegenerator.R.layout.fragment_question);
    }
}
