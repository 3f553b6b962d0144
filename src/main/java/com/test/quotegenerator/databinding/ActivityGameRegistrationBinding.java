/*
 * Base binding for the game registration screen, holding its register button and toolbar as final
 * fields that the constructor sets once.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the love stickers game registration screen.
 */
public abstract class ActivityGameRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRegister;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The button comes before the toolbar here; the subclass supplies it from slot 2 and the
     * toolbar from slot 1.
     */
    protected ActivityGameRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRegister
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.toolbar = toolbar;
    }
}
