/*
 * Declares the game end dialog's views as public final fields: four buttons for the next actions,
 * the profile and result images, and the title and description texts. A subclass passes the views
 * in and owns any binding logic. No variable is declared, so callers set the images, texts and
 * click listeners themselves.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the end of a stickers game: the result and what to do next.
 */
public abstract class DialogGameEndBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and must not be null.
     */
    @NonNull
    public final android.widget.Button btnBackToMainMenu;
    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.widget.Button btnHallOfFame;
    @NonNull
    public final android.widget.Button btnSendMessage;
    @NonNull
    public final android.widget.ImageView ivProfileImage;
    @NonNull
    public final android.widget.ImageView ivResultImage;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Arguments follow the field order, which is alphabetical and differs from the layout's slot
     * order; a subclass must match it exactly.
     */
    protected DialogGameEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBackToMainMenu
        , android.widget.Button btnContinue
        , android.widget.Button btnHallOfFame
        , android.widget.Button btnSendMessage
        , android.widget.ImageView ivProfileImage
        , android.widget.ImageView ivResultImage
        , android.widget.TextView tvDescription
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToMainMenu = btnBackToMainMenu;
        this.btnContinue = btnContinue;
        this.btnHallOfFame = btnHallOfFame;
        this.btnSendMessage = btnSendMessage;
        this.ivProfileImage = ivProfileImage;
        this.ivResultImage = ivResultImage;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
}
