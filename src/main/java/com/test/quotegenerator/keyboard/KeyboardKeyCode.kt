/*
 * Names the key codes this keyboard treats specially and decides which keys count as highlighted.
 */
@file:JvmName("KeyboardKeyCodeKt")

package com.test.quotegenerator.keyboard

import android.inputmethodservice.Keyboard

object KeyboardKeyCode {
    const val KEYCODE_SHIFT = -1
    const val KEYCODE_MODE_CHANGE = -2
    const val KEYCODE_LANGUAGE_CHANGE = -3
    const val KEYCODE_DELETE   = -5
    /**
     * Space, return and dot use their character codes: 32, 10 and 46.
     */
    const val KEYCODE_SPACE    = ' '.toInt()
    const val KEYCODE_RETURN   = '\n'.toInt()
    const val KEYCODE_DOT = '.'.toInt()
    const val KEYCODE_COMMA = 45
    const val KEYCODE_LANG = -101
}

/**
 * True when the key's codes contain any of shift, mode change, delete, KEYCODE_LANG or return, or
 * contain both KEYCODE_DOT and KEYCODE_COMMA; for example, codes [46, 45] match but [46] alone
 * does not.
 */
fun Keyboard.Key.isHighlighted() = codes.run {
    contains(KeyboardKeyCode.KEYCODE_SHIFT)
            || contains(KeyboardKeyCode.KEYCODE_MODE_CHANGE)
            || contains(KeyboardKeyCode.KEYCODE_DELETE)
            || contains(KeyboardKeyCode.KEYCODE_LANG)
            || contains(KeyboardKeyCode.KEYCODE_RETURN)
            || (contains(KeyboardKeyCode.KEYCODE_DOT) && contains(KeyboardKeyCode.KEYCODE_COMMA))
}
