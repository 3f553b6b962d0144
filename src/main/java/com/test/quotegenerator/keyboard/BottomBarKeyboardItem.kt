/*
 * Maps a bottom bar position to its keyboard item; GALLERY at 0 is the only entry.
 */
package com.test.quotegenerator.keyboard

enum class BottomBarKeyboardItem(val position: Int) {
    GALLERY(0);

    companion object {
        fun from(position: Int): BottomBarKeyboardItem? {
            for (i in BottomBarKeyboardItem.values()) {
                if (i.position == position) {
                    return i
                }
            }
            // Any position other than 0 yields null.
            return null
        }
    }
}
