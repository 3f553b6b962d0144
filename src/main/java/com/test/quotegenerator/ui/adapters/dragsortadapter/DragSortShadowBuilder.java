package com.test.quotegenerator.ui.adapters.dragsortadapter;

import android.graphics.Point;
import android.view.View;

/**
 * Drag shadow of a row's view, held at the point where the finger touched it.
 */
public class DragSortShadowBuilder extends View.DragShadowBuilder {
    private final Point touchPoint;

    public DragSortShadowBuilder(View view, Point touchPoint) {
        super(view);
        this.touchPoint = touchPoint;
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint);
        // Uses the finger's point instead of the default centre, so the shadow does not jump when
        // the drag starts.
        outShadowTouchPoint.set(touchPoint.x, touchPoint.y);
    }
}
