/*
 * A GIF image view that always lays out as a square, with its height forced to the width that
 * GifImageView measured.
 */
package com.test.quotegenerator.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

public class SquareGifImageView extends GifImageView {

    public SquareGifImageView(final Context context) {
        super(context);
    }

    public SquareGifImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareGifImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // The height measurement is discarded, so a measured width of 300 px gives 300 by 300
        // whatever height the parent offers.
        setMeasuredDimension(width, width);
    }
}
