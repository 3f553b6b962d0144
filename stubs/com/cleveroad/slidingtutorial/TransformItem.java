// Stand-in for TransformItem in com.cleveroad.slidingtutorial (a sliding tutorial library), which no registry serves:
// a view of a page that shifts by a share of the swipe, in a direction.
package com.cleveroad.slidingtutorial;

public final class TransformItem {
    final int viewResId;
    final Direction direction;
    final float shiftCoefficient;

    private TransformItem(int viewResId, Direction direction, float shiftCoefficient) {
        this.viewResId = viewResId;
        this.direction = direction;
        this.shiftCoefficient = shiftCoefficient;
    }

    public static TransformItem create(int viewResId, Direction direction, float shiftCoefficient) {
        return new TransformItem(viewResId, direction, shiftCoefficient);
    }
}
