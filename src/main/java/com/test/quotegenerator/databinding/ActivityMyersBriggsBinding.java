/*
 * Declares typed, final handles to a toolbar and a profiles list, which a subclass fills in
 * through the protected constructor; no variable is bound.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the personality type screen.
 */
public abstract class ActivityMyersBriggsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ListView lvProfiles;

    /**
     * The list comes before the toolbar in the arguments, unlike the field order.
     */
    protected ActivityMyersBriggsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView lvProfiles
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvProfiles = lvProfiles;
        this.toolbar = toolbar;
    }
}
