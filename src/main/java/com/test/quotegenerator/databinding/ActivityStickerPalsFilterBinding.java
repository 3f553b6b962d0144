/*
 * Declares the abstract binding for the sticker pals filter screen: an apply button, an answers
 * container, country, female and male switches, a toolbar and a country text view, all public
 * final fields. No variable is bound, and the constructor only stores the views a subclass
 * supplies.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the sticker pals filter.
 */
public abstract class ActivityStickerPalsFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnApply;
    @NonNull
    public final android.widget.LinearLayout containerAnswers;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchCountry;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchFemale;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchMale;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvUserCountry;

    /**
     * ActivityStickerPalsFilterBindingImpl passes 0 for _localFieldCount, as it observes nothing.
     */
    protected ActivityStickerPalsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnApply
        , android.widget.LinearLayout containerAnswers
        , androidx.appcompat.widget.SwitchCompat switchCountry
        , androidx.appcompat.widget.SwitchCompat switchFemale
        , androidx.appcompat.widget.SwitchCompat switchMale
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvUserCountry
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.containerAnswers = containerAnswers;
        this.switchCountry = switchCountry;
        this.switchFemale = switchFemale;
        this.switchMale = switchMale;
        this.toolbar = toolbar;
        this.tvUserCountry = tvUserCountry;
    }
}
