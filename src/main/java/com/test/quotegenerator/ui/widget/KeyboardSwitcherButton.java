package com.test.quotegenerator.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Button of the input method that switches between the image grid and the letters keyboard: it
 * names the side a tap goes to.
 */
public class KeyboardSwitcherButton extends AppCompatTextView {

    public KeyboardSwitcherButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLetters(false);
    }

    /**
     * letters is true while the letters keyboard shows; the button then offers the images.
     */
    public void setLetters(boolean letters) {
        setText(letters ? "\u263A" : "ABC");
    }
}
