/*
 * Abstract base with no view fields of its own; its constructor just passes the component, root
 * and observed-field count upward.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot carousel container).
 */
public abstract class ItemBotCarouselContainerBinding extends ViewDataBinding {

    protected ItemBotCarouselContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
