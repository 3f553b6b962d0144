// Stand-in for Direction in com.cleveroad.slidingtutorial (a sliding tutorial library), which no registry serves:
// the way a page's item shifts, relative to its page, while the pages are swiped.
package com.cleveroad.slidingtutorial;

public enum Direction {
    LEFT_TO_RIGHT(1);

    final int sign;

    Direction(int sign) {
        this.sign = sign;
    }
}
