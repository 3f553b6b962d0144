// Stand-in for Renderer in com.cleveroad.slidingtutorial (a sliding tutorial library), which no registry serves:
// draws one element of the page indicator in its bounds.
package com.cleveroad.slidingtutorial;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface Renderer {
    void draw(Canvas canvas, RectF elementBounds, Paint paint, boolean isActive);
}
