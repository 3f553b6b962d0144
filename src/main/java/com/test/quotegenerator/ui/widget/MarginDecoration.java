/*
 * Gives every RecyclerView item the same fixed inset, in pixels, on each side by filling the
 * offset rectangle with four stored values for every position.
 */
package com.test.quotegenerator.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarginDecoration extends RecyclerView.ItemDecoration {

    private int left, right, top, bottom;

    /**
     * Parameters come in left, top, right, bottom order, the same order Rect.set expects.
     */
    public MarginDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * For example, MarginDecoration(10) sets a 10-pixel offset on all four sides.
     */
    public MarginDecoration(int margin) {
        this(margin, margin, margin, margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
