package com.test.quotegenerator.ui.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades the pages beside the current one, so the current page stands out.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the current page, -1 and 1 for the pages just beside it.
        float distance = Math.min(1f, Math.abs(position));
        // Pages one width away or more get the minimums, scale 0.85 and alpha 0.5. Half a page
        // away gives 0.925 and 0.75.
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
