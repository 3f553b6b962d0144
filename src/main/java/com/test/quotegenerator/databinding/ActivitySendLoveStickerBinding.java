/*
 * Declares the love sticker screen's views that code reaches by field, an ImageView and a
 * RecyclerView, and holds the SendLoveStickerActivity that serves as view model for clicks and the
 * loading flag. The subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.battlestickers.SendLoveStickerActivity;

/**
 * Binding for the love sticker screen: the picture and the texts to send with it.
 */
public abstract class ActivitySendLoveStickerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivQuote;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerQuotes;
    @Bindable
    protected SendLoveStickerActivity mViewModel;

    protected ActivitySendLoveStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivQuote
        , androidx.recyclerview.widget.RecyclerView recyclerQuotes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuote = ivQuote;
        this.recyclerQuotes = recyclerQuotes;
    }

    /**
     * Null is accepted; it removes both click listeners and hides the progress bar.
     */
    public abstract void setViewModel(@Nullable SendLoveStickerActivity viewModel);
}
