// Stand-in for PageOptions in com.cleveroad.slidingtutorial (a sliding tutorial library), which no registry serves:
// the layout of one tutorial page and the items that shift on it while swiping.
package com.cleveroad.slidingtutorial;

public final class PageOptions {
    final int layoutResId;
    final TransformItem[] transformItems;

    private PageOptions(int layoutResId, TransformItem[] transformItems) {
        this.layoutResId = layoutResId;
        this.transformItems = transformItems;
    }

    /** The position is the page's place in the pager, the one the provider was asked for. */
    public static PageOptions create(int layoutResId, int position, TransformItem... transformItems) {
        return new PageOptions(layoutResId, transformItems);
    }
}
