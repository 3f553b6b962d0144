package com.test.quotegenerator.keyboard

object KeyboardKeyCode {
    /**
     * Negative codes mark special keys and cannot clash with character codes.
     */
    const val KEYCODE_SHIFT = -1
    const val KEYCODE_MODE_CHANGE = -2
    const val KEYCODE_LANGUAGE_CHANGE = -3
    const val KEYCODE_DELETE   = -5
    const val KEYCODE_SPACE    = ' '.toInt()
    const val KEYCODE_RETURN   = '\n'.toInt()
    const val KEYCODE_DOT = '.'.toInt()
    /**
     * Value differs from the comma character code.
     */
    const val KEYCODE_COMMA = 45
    const val KEYCODE_LANG = -101
}
