// Stand-in for the page indicator view of com.cleveroad.slidingtutorial (a sliding tutorial library), which no registry serves:
// a row of elements, one a page, the current one drawn active. A tutorial layout names it under
// the fragment's indicator id (or gives a ViewGroup there, which then holds one).
package com.cleveroad.slidingtutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Measures one element per page plus the spacing between them, and draws them centred. For
 * example, 3 elements of 10 px with 5 px spacing make 40 px, plus padding. With no options or no
 * pages, it keeps the default size and draws nothing.
 */
public class TutorialPageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF element = new RectF();
    private IndicatorOptions options;
    private int pagesCount;
    private int selectedPage;

    public TutorialPageIndicator(Context context) {
        super(context);
    }

    public TutorialPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setOptions(IndicatorOptions options, int pagesCount) {
        this.options = options;
        this.pagesCount = pagesCount;
        requestLayout();
        invalidate();
    }

    void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (options == null || pagesCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = pagesCount * options.elementSize + (pagesCount - 1) * options.elementSpacing
                + getPaddingLeft() + getPaddingRight();
        int height = options.elementSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (options == null || pagesCount == 0)
            return;
        int size = options.elementSize;
        float left = (getWidth() - (pagesCount * size + (pagesCount - 1) * options.elementSpacing)) / 2f;
        float top = (getHeight() - size) / 2f;
        for (int i = 0; i < pagesCount; i++) {
            boolean isActive = i == selectedPage;
            float x = left + i * (size + options.elementSpacing);
            element.set(x, top, x + size, top + size);
            paint.setColor(isActive ? options.selectedElementColor : options.elementColor);
            if (options.renderer != null)
                options.renderer.draw(canvas, element, paint, isActive);
            else
                canvas.drawOval(element, paint);
        }
    }
}
