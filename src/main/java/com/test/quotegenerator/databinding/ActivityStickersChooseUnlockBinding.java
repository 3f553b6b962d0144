/*
 * Declares the abstract binding for the sticker unlock choice screen. Its ten buttons, three image
 * views, toolbar and message text are public final fields, and the bound
 * StickersUnlockChooseActivity is held in mViewModel. The subclass reads that activity's
 * isFirstStep, isUnlockQuestions and isShowResult observables through this field to show or hide
 * sections. setViewModel is the entry point for binding it; the constructor only stores views.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.ui.activities.stickers.StickersUnlockChooseActivity;

/**
 * Binding for the theme unlock screen: its first step, its questions and its result.
 */
public abstract class ActivityStickersChooseUnlockBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAnimal;
    @NonNull
    public final android.widget.Button btnAnswerQuestions;
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnDonate;
    @NonNull
    public final android.widget.Button btnFlower;
    @NonNull
    public final android.widget.Button btnGuessStickers;
    @NonNull
    public final android.widget.Button btnLandscape;
    @NonNull
    public final android.widget.Button btnPresentation;
    @NonNull
    public final android.widget.Button btnQuiz;
    @NonNull
    public final android.widget.Button btnYes;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivImageOverlay;
    @NonNull
    public final android.widget.ImageView ivImageUnderlay;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvMessage;
    /**
     * Bound through BR.viewModel and may be null, in which case every section tied to it is
     * hidden.
     */
    @Bindable
    protected StickersUnlockChooseActivity mViewModel;

    /**
     * The subclass passes 3 for _localFieldCount, one slot per ObservableBoolean it watches.
     */
    protected ActivityStickersChooseUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAnimal
        , android.widget.Button btnAnswerQuestions
        , android.widget.Button btnCancel
        , android.widget.Button btnDonate
        , android.widget.Button btnFlower
        , android.widget.Button btnGuessStickers
        , android.widget.Button btnLandscape
        , android.widget.Button btnPresentation
        , android.widget.Button btnQuiz
        , android.widget.Button btnYes
        , android.widget.ImageView ivImage
        , android.widget.ImageView ivImageOverlay
        , android.widget.ImageView ivImageUnderlay
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnimal = btnAnimal;
        this.btnAnswerQuestions = btnAnswerQuestions;
        this.btnCancel = btnCancel;
        this.btnDonate = btnDonate;
        this.btnFlower = btnFlower;
        this.btnGuessStickers = btnGuessStickers;
        this.btnLandscape = btnLandscape;
        this.btnPresentation = btnPresentation;
        this.btnQuiz = btnQuiz;
        this.btnYes = btnYes;
        this.ivImage = ivImage;
        this.ivImageOverlay = ivImageOverlay;
        this.ivImageUnderlay = ivImageUnderlay;
        this.toolbar = toolbar;
        this.tvMessage = tvMessage;
    }

    /**
     * ActivityStickersChooseUnlockBindingImpl stores the value, marks it dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable StickersUnlockChooseActivity viewModel);
}
