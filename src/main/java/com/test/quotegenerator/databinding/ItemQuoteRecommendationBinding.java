/*
 * Declares the view handles for one suggested-text row: the root layout, a selection indicator, a
 * share-count text and the text itself. Each is a final public field set once through the
 * protected constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a text to choose, with its share count.
 */
public abstract class ItemQuoteRecommendationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView ivSelectedIndicator;
    @NonNull
    public final android.widget.TextView tvNumberOfShares;
    @NonNull
    public final android.widget.TextView tvQuote;

    /**
     * Parameters follow the field order above, and the subclass must pass each view already cast
     * to its declared type.
     */
    protected ItemQuoteRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView ivSelectedIndicator
        , android.widget.TextView tvNumberOfShares
        , android.widget.TextView tvQuote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSelectedIndicator = ivSelectedIndicator;
        this.tvNumberOfShares = tvNumberOfShares;
        this.tvQuote = tvQuote;
    }
}
