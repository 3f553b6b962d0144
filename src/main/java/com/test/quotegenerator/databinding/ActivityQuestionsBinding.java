/*
 * Declares the questions screen's toolbar, question pager and skip button as public final fields.
 * The constructor passes the component, root and observed-field count to ViewDataBinding, then
 * stores the views.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the personality questions.
 */
public abstract class ActivityQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpQuestions;
    @NonNull
    public final android.widget.Button btnSkip;

    /**
     * Takes the button first, unlike the field order above; the concrete class passes slot 3 here.
     */
    protected ActivityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSkip
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager vpQuestions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSkip = btnSkip;
        this.toolbar = toolbar;
        this.vpQuestions = vpQuestions;
    }
}
