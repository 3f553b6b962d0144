/*
 * Declares the abstract binding for the settings screen, exposing its four buttons, the row
 * containers for language, gender, age, relationship and notifications, the hidden-click frame,
 * two switches and the toolbar as public final fields. It has no bound variable and no abstract
 * setter. The constructor just stores the views a subclass passes in, matched by position in its
 * parameter list.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the settings screen.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnMbti;
    @NonNull
    public final android.widget.Button btnPrivacyPolicy;
    @NonNull
    public final android.widget.Button btnQuestions;
    @NonNull
    public final android.widget.Button btnSetupKeyboard;
    @NonNull
    public final android.widget.LinearLayout containerAge;
    @NonNull
    public final android.widget.LinearLayout containerGender;
    /**
     * A FrameLayout, unlike the other containers, which are LinearLayouts.
     */
    @NonNull
    public final android.widget.FrameLayout containerHiddenClick;
    @NonNull
    public final android.widget.LinearLayout containerLanguage;
    @NonNull
    public final android.widget.LinearLayout containerNotifications;
    @NonNull
    public final android.widget.LinearLayout containerRelationship;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchNotifications;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPreview;
    /**
     * The toolbar sits in slot 1 of the layout's id map, right after the root.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ActivitySettingsBindingImpl passes 0.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnMbti
        , android.widget.Button btnPrivacyPolicy
        , android.widget.Button btnQuestions
        , android.widget.Button btnSetupKeyboard
        , android.widget.LinearLayout containerAge
        , android.widget.LinearLayout containerGender
        , android.widget.FrameLayout containerHiddenClick
        , android.widget.LinearLayout containerLanguage
        , android.widget.LinearLayout containerNotifications
        , android.widget.LinearLayout containerRelationship
        , androidx.appcompat.widget.SwitchCompat switchNotifications
        , androidx.appcompat.widget.SwitchCompat switchPreview
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The view fields are assigned only after the parent constructor returns, so they are
        // still unset while ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMbti = btnMbti;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnQuestions = btnQuestions;
        this.btnSetupKeyboard = btnSetupKeyboard;
        this.containerAge = containerAge;
        this.containerGender = containerGender;
        this.containerHiddenClick = containerHiddenClick;
        this.containerLanguage = containerLanguage;
        this.containerNotifications = containerNotifications;
        this.containerRelationship = containerRelationship;
        this.switchNotifications = switchNotifications;
        this.switchPreview = switchPreview;
        this.toolbar = toolbar;
    }
}
