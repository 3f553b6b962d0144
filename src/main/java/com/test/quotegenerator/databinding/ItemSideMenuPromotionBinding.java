/*
 * Declares the view handles for an icon-and-title row: the root linear layout, the icon image and
 * the title text, set once through the protected constructor.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a row with an icon and a title (promoted apps, sending apps).
 */
public abstract class ItemSideMenuPromotionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView promotionIcon;
    @NonNull
    public final android.widget.TextView promotionTitle;

    /**
     * Stores the views as passed, in field order, and forwards the binding component, root and
     * local field count to ViewDataBinding.
     */
    protected ItemSideMenuPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView promotionIcon
        , android.widget.TextView promotionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.promotionIcon = promotionIcon;
        this.promotionTitle = promotionTitle;
    }
}
