/*
 * Base binding type for the stickers game screen. It exposes four views as public final fields: a
 * match button, a tutorial container and two view pagers. Callers therefore reach them without
 * looking views up. It declares no bindable variable, and the subclass supplies every view from
 * the inflated layout.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the stickers game: photos, profiles and the match button.
 */
public abstract class ActivityStickersGamePlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnMatch;
    @NonNull
    public final android.widget.FrameLayout containerTutorial;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpPhotos;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpProfileInfo;

    /**
     * Stores each view exactly as passed. The subclass casts them out of its slot array by slot
     * number before calling this.
     */
    protected ActivityStickersGamePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnMatch
        , android.widget.FrameLayout containerTutorial
        , androidx.viewpager.widget.ViewPager vpPhotos
        , androidx.viewpager.widget.ViewPager vpProfileInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMatch = btnMatch;
        this.containerTutorial = containerTutorial;
        this.vpPhotos = vpPhotos;
        this.vpProfileInfo = vpProfileInfo;
    }
}
