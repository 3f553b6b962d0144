@file:JvmName("KeyboardKeyCodeKt")

package com.test.quotegenerator.keyboard

import android.inputmethodservice.Keyboard

/**
 * A key counts as highlighted if any of its codes is a special key; the dot key only when it also
 * carries KEYCODE_COMMA.
 */
fun Keyboard.Key.isHighlighted() = codes.run {
    contains(KeyboardKeyCode.KEYCODE_SHIFT)
            || contains(KeyboardKeyCode.KEYCODE_MODE_CHANGE)
            || contains(KeyboardKeyCode.KEYCODE_DELETE)
            || contains(KeyboardKeyCode.KEYCODE_LANG)
            || contains(KeyboardKeyCode.KEYCODE_RETURN)
            || (contains(KeyboardKeyCode.KEYCODE_DOT) && contains(KeyboardKeyCode.KEYCODE_COMMA))
}
