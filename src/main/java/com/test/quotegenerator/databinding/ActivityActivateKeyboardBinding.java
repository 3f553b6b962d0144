/*
 * Typed handle to the keyboard activation screen's views: three buttons and a toolbar, each given
 * once to the constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the keyboard activation screen.
 */
public abstract class ActivityActivateKeyboardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnChooseKeyboard;

    @NonNull
    public final android.widget.Button btnEnableKeyboard;

    @NonNull
    public final android.widget.Button btnTutorial;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Subclasses pass the four views found in the layout; the fields are final and marked
     * non-null.
     */
    protected ActivityActivateKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnChooseKeyboard
        , android.widget.Button btnEnableKeyboard
        , android.widget.Button btnTutorial
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChooseKeyboard = btnChooseKeyboard;
        this.btnEnableKeyboard = btnEnableKeyboard;
        this.btnTutorial = btnTutorial;
        this.toolbar = toolbar;
    }
}
