// Stand-in for TutorialPageOptionsProvider in com.cleveroad.slidingtutorial (a sliding tutorial library), which no registry serves:
// gives the options of the page at a position.
package com.cleveroad.slidingtutorial;

public interface TutorialPageOptionsProvider {
    PageOptions provide(int position);
}
