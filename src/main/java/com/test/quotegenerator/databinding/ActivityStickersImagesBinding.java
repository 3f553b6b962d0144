/*
 * Base binding for the category pictures screen. It exposes the two column-size image buttons, two
 * GIF buttons, the item list and the toolbar as public final views. It also holds the
 * StickersImagesActivity that acts as view model. The subclass implements setViewModel, which both
 * stores that view model and triggers a rebind.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;

/**
 * Binding for the pictures of a category, in two or three columns.
 */
public abstract class ActivityStickersImagesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btn2x2;
    @NonNull
    public final android.widget.ImageView btn3x3;
    @NonNull
    public final android.widget.Button btnGifPreview;
    @NonNull
    public final android.widget.Button btnGifSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMenuItems;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Read by the subclass during executeBindings; it is null until setViewModel is called.
     */
    @Bindable
    protected StickersImagesActivity mViewModel;

    /**
     * The subclass passes 1 as _localFieldCount, reserving one observable slot for the view
     * model's isDataLoading field.
     */
    protected ActivityStickersImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btn2x2
        , android.widget.ImageView btn3x3
        , android.widget.Button btnGifPreview
        , android.widget.Button btnGifSearch
        , androidx.recyclerview.widget.RecyclerView recyclerMenuItems
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn2x2 = btn2x2;
        this.btn3x3 = btn3x3;
        this.btnGifPreview = btnGifPreview;
        this.btnGifSearch = btnGifSearch;
        this.recyclerMenuItems = recyclerMenuItems;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable StickersImagesActivity viewModel);
}
