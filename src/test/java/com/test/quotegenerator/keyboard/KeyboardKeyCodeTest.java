/*
 * Checks which keys isHighlighted marks, using bare Keyboard.Key objects whose only state set is
 * their codes array: a special code anywhere in the array highlights the key, letters and space do
 * not, and the dot key highlights only when it also carries the comma code.
 */
package com.test.quotegenerator.keyboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;

import org.junit.Test;

public class KeyboardKeyCodeTest {

    /**
     * The Row has no Keyboard behind it, and only codes is filled in, so the result can depend on
     * nothing but the codes.
     */
    private static Keyboard.Key key(int... codes) {
        Keyboard.Key key = new Keyboard.Key(new Keyboard.Row((Keyboard) null));
        key.codes = codes;
        return key;
    }

    @Test
    public void specialKeysAreHighlightedLettersAreNot() {
        assertTrue(KeyboardKeyCodeKt.isHighlighted(key(KeyboardKeyCode.KEYCODE_SHIFT)));
        // The delete code sits second here, so this case shows that every code in the array is
        // checked, not only the first.
        assertTrue(KeyboardKeyCodeKt.isHighlighted(key('a', KeyboardKeyCode.KEYCODE_DELETE)));
        assertTrue(KeyboardKeyCodeKt.isHighlighted(key(KeyboardKeyCode.KEYCODE_RETURN)));
        assertFalse(KeyboardKeyCodeKt.isHighlighted(key('a')));
        assertFalse(KeyboardKeyCodeKt.isHighlighted(key(KeyboardKeyCode.KEYCODE_SPACE)));
    }

    @Test
    public void dotKeyIsHighlightedOnlyWithTheCommaCode() {
        assertFalse(KeyboardKeyCodeKt.isHighlighted(key(KeyboardKeyCode.KEYCODE_DOT)));
        assertTrue(KeyboardKeyCodeKt.isHighlighted(key(KeyboardKeyCode.KEYCODE_DOT, KeyboardKeyCode.KEYCODE_COMMA)));
    }
}
