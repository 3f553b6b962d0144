/*
 * Base type for the commands container row binding, exposing progressLoading and containerCommands
 * as final views that the constructor sets once and never replaces.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a chat row (bot commands container).
 */
public abstract class ItemBotCommandsContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressLoading;
    @NonNull
    public final android.widget.LinearLayout containerCommands;

    /**
     * Parameter order is containerCommands then progressLoading; the subclass fills them from
     * slots 2 and 1 of its mapped array.
     */
    protected ItemBotCommandsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerCommands
        , android.widget.ProgressBar progressLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerCommands = containerCommands;
        this.progressLoading = progressLoading;
    }
}
