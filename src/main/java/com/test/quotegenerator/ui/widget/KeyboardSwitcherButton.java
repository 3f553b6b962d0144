package com.test.quotegenerator.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.test.quotegenerator.R;

/**
 * Button of the input method that switches between the stickers grid and the letters keyboard:
 * it names the side a tap goes to.
 */
public class KeyboardSwitcherButton extends AppCompatTextView {

    /**
     * Only the xml constructor exists. The text comes from setLetters, not from creation.
     */
    public KeyboardSwitcherButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * letters is true while the letters keyboard shows; the button then offers the stickers.
     */
    public void setLetters(boolean letters) {
        setText(letters ? R.string.keyboard_stickers : R.string.keyboard_abc);
    }
}
