/*
 * Declares the abstract binding for a profile question row, exposing its icon, question name and
 * answer text views as public final fields that callers fill themselves. It has no bindable
 * variables.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for one question of a profile and the user's answer.
 */
public abstract class ItemProfileQuestionBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view array built by the subclass and never null
     * after that.
     */
    @NonNull
    public final android.widget.ImageView questionIcon;
    @NonNull
    public final android.widget.TextView questionName;
    @NonNull
    public final android.widget.TextView tvAnswerText;

    /**
     * The parameter order is icon, name, answer text, matching slots 1, 2 and 3 of the subclass's
     * view array.
     */
    protected ItemProfileQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView questionIcon
        , android.widget.TextView questionName
        , android.widget.TextView tvAnswerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionIcon = questionIcon;
        this.questionName = questionName;
        this.tvAnswerText = tvAnswerText;
    }
}
