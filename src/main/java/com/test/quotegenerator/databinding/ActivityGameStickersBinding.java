/*
 * Base binding for the stickers game start screen, exposing its play button and toolbar as final
 * fields set once by the constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the stickers game start screen.
 */
public abstract class ActivityGameStickersBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPlay;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Button then toolbar: the subclass passes slot 2 and slot 1 respectively.
     */
    protected ActivityGameStickersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnPlay
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.toolbar = toolbar;
    }
}
