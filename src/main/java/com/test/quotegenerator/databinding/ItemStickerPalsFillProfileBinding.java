package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the profile card of the sticker pals.
 */
public abstract class ItemStickerPalsFillProfileBinding extends ViewDataBinding {

    /**
     * Exposes no views; the LinearLayout root is reached through getRoot().
     */
    protected ItemStickerPalsFillProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
