/*
 * Declares the quiz list screen's views that code reaches by field, a RecyclerView and a Toolbar,
 * and holds the QuizListActivity used as view model. Subclasses fill the fields through the
 * constructor and implement setViewModel.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;

/**
 * Binding for the list of quizzes.
 */
public abstract class ActivityQuizListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerQuiz;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected QuizListActivity mViewModel;

    protected ActivityQuizListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerQuiz
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerQuiz = recyclerQuiz;
        this.toolbar = toolbar;
    }

    /**
     * ActivityQuizListBindingImpl stores the value in mViewModel, marks it dirty and queues a
     * rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable QuizListActivity viewModel);
}
