/*
 * Holds the views a side menu binding exposes: one scroll container and twenty-two LinearLayout
 * rows, each a public final field set once by the constructor, plus a SideMenuFragment view model
 * slot. It binds no values itself. A subclass finds the views, passes them in and implements
 * setViewModel, and callers reach the rows directly through these fields.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment;

/**
 * Binding for the side menu: one row for each screen it opens.
 */
public abstract class FragmentSideMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ScrollView containerLayout;
    /**
     * First of the row fields; every row is a LinearLayout, so rows are told apart only by field
     * name, never by type.
     */
    @NonNull
    public final android.widget.LinearLayout menuAdFreeVersion;
    @NonNull
    public final android.widget.LinearLayout menuBattleStickers;
    @NonNull
    public final android.widget.LinearLayout menuFavorites;
    @NonNull
    public final android.widget.LinearLayout menuFeedback;
    @NonNull
    public final android.widget.LinearLayout menuFortuneCookie;
    @NonNull
    public final android.widget.LinearLayout menuGameOfStickers;
    @NonNull
    public final android.widget.LinearLayout menuHelpUs;
    @NonNull
    public final android.widget.LinearLayout menuInviteFacebook;
    @NonNull
    public final android.widget.LinearLayout menuMbti;
    @NonNull
    public final android.widget.LinearLayout menuMostPopular;
    @NonNull
    public final android.widget.LinearLayout menuNotifications;
    @NonNull
    public final android.widget.LinearLayout menuPopularImages;
    @NonNull
    public final android.widget.LinearLayout menuPopularTexts;
    @NonNull
    public final android.widget.LinearLayout menuProfile;
    @NonNull
    public final android.widget.LinearLayout menuQuiz;
    @NonNull
    public final android.widget.LinearLayout menuReminder;
    @NonNull
    public final android.widget.LinearLayout menuSearch;
    @NonNull
    public final android.widget.LinearLayout menuSearchUsers;
    @NonNull
    public final android.widget.LinearLayout menuSettings;
    @NonNull
    public final android.widget.LinearLayout menuSetupKeyboard;
    @NonNull
    public final android.widget.LinearLayout menuTrendingMessages;
    @NonNull
    public final android.widget.LinearLayout menuUnlockTheme;
    @Bindable
    protected SideMenuFragment mViewModel;

    /**
     * All twenty-two row parameters share one type, so two arguments in the wrong order still
     * compile but wire a row to the wrong field; the order here must match the subclass call.
     */
    protected FragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView containerLayout
        , android.widget.LinearLayout menuAdFreeVersion
        , android.widget.LinearLayout menuBattleStickers
        , android.widget.LinearLayout menuFavorites
        , android.widget.LinearLayout menuFeedback
        , android.widget.LinearLayout menuFortuneCookie
        , android.widget.LinearLayout menuGameOfStickers
        , android.widget.LinearLayout menuHelpUs
        , android.widget.LinearLayout menuInviteFacebook
        , android.widget.LinearLayout menuMbti
        , android.widget.LinearLayout menuMostPopular
        , android.widget.LinearLayout menuNotifications
        , android.widget.LinearLayout menuPopularImages
        , android.widget.LinearLayout menuPopularTexts
        , android.widget.LinearLayout menuProfile
        , android.widget.LinearLayout menuQuiz
        , android.widget.LinearLayout menuReminder
        , android.widget.LinearLayout menuSearch
        , android.widget.LinearLayout menuSearchUsers
        , android.widget.LinearLayout menuSettings
        , android.widget.LinearLayout menuSetupKeyboard
        , android.widget.LinearLayout menuTrendingMessages
        , android.widget.LinearLayout menuUnlockTheme
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.menuAdFreeVersion = menuAdFreeVersion;
        this.menuBattleStickers = menuBattleStickers;
        this.menuFavorites = menuFavorites;
        this.menuFeedback = menuFeedback;
        this.menuFortuneCookie = menuFortuneCookie;
        this.menuGameOfStickers = menuGameOfStickers;
        this.menuHelpUs = menuHelpUs;
        this.menuInviteFacebook = menuInviteFacebook;
        this.menuMbti = menuMbti;
        this.menuMostPopular = menuMostPopular;
        this.menuNotifications = menuNotifications;
        this.menuPopularImages = menuPopularImages;
        this.menuPopularTexts = menuPopularTexts;
        this.menuProfile = menuProfile;
        this.menuQuiz = menuQuiz;
        this.menuReminder = menuReminder;
        this.menuSearch = menuSearch;
        this.menuSearchUsers = menuSearchUsers;
        this.menuSettings = menuSettings;
        this.menuSetupKeyboard = menuSetupKeyboard;
        this.menuTrendingMessages = menuTrendingMessages;
        this.menuUnlockTheme = menuUnlockTheme;
    }

    /**
     * A null fragment is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable SideMenuFragment viewModel);
}
