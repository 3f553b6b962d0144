package com.test.quotegenerator.ui.widget;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The letters and digits keyboard of the app's input method (id keyboard in keyboard_view); the
 * service sets its keys from the xml keyboards and listens to its keys.
 */
public class AlphaNumbericKeyboardView extends KeyboardView {

    /**
     * Only the xml constructors exist, so this view is inflated from a layout, not built in code.
     */
    public AlphaNumbericKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaNumbericKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
