/*
 * Draws a drag shadow from a view, first detaching a FrameLayout's foreground drawable so it is
 * left out of the shadow, then reattaching it. The view is held only weakly, so once it has been
 * collected a log line is written instead of a shadow.
 */
package com.test.quotegenerator.ui.adapters.dragsortadapter;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.test.quotegenerator.utils.Logger;

import java.lang.ref.WeakReference;

public class NoForegroundShadowBuilder extends DragSortShadowBuilder {

    private final WeakReference<View> viewRef;

    public NoForegroundShadowBuilder(View v, Point touch) {
        super(v, touch);
        viewRef = new WeakReference<>(v);
    }

    @Override
    public void onDrawShadow(final Canvas canvas) {
        final View view = viewRef.get();
        if (view != null) {
            Drawable foreground = null;
            if (view instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) view;
                foreground = frameLayout.getForeground();
                // The foreground is restored only when one was present, so views that are not
                // FrameLayouts, or that have no foreground, are drawn unchanged.
                if (foreground != null) {
                    frameLayout.setForeground(null);
                }
            }
            view.draw(canvas);
            if (foreground != null) {
                ((FrameLayout)view).setForeground(foreground);
            }
        } else {
            Logger.i("Asked to draw drag shadow but no view");
        }
    }
}
