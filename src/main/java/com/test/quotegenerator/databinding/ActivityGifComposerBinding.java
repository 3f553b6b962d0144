/*
 * Base binding for the GIF composer, holding two RecyclerViews and a toolbar as final fields
 * assigned once in the constructor; it declares no view model.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the GIF composer: the chosen frames above the pictures to pick from.
 */
public abstract class ActivityGifComposerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerFrames;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMenuItems;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Both lists come before the toolbar here, recyclerFrames first; the subclass maps them from
     * slots 2 and 3 and the toolbar from slot 1.
     */
    protected ActivityGifComposerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerFrames
        , androidx.recyclerview.widget.RecyclerView recyclerMenuItems
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerFrames = recyclerFrames;
        this.recyclerMenuItems = recyclerMenuItems;
        this.toolbar = toolbar;
    }
}
