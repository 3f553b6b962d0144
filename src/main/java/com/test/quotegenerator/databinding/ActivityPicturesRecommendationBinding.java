/*
 * Gives the picture-recommendation screen typed access to its progress bar, picture list, toolbar
 * and quote text. The constructor passes the component, root and observed-field count to
 * ViewDataBinding and stores the views it is given.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the picture recommendations.
 */
public abstract class ActivityPicturesRecommendationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerPictures;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvQuote;

    protected ActivityPicturesRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerPictures
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvQuote
    ) {
        // _localFieldCount is the number of observables the subclass tracks; the concrete class
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerPictures = recyclerPictures;
        this.toolbar = toolbar;
        this.tvQuote = tvQuote;
    }
}
