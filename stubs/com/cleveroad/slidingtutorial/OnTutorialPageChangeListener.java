// Stand-in for OnTutorialPageChangeListener in com.cleveroad.slidingtutorial (a sliding tutorial library), which no registry serves:
// hears the page the tutorial moved to.
package com.cleveroad.slidingtutorial;

public interface OnTutorialPageChangeListener {
    void onPageChanged(int position);
}
