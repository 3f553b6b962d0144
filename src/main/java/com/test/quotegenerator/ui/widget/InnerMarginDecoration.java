package com.test.quotegenerator.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts an 8 dp gap between the cells of a grid, and none along its outer edges.
 */
public class InnerMarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public InnerMarginDecoration(Context context) {
        // 8 dp in pixels, rounded; at density 2.0 that is 16 px.
        margin = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Any other layout manager counts as a single column.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager ?
                ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spanCount;
        // Each cell takes its share of the gaps on its two sides, so all cells keep the same width.
        outRect.left = column * margin / spanCount;
        outRect.right = margin - (column + 1) * margin / spanCount;
        // Only cells below the first row get a top gap; this assumes every cell spans one column.
        outRect.top = position >= spanCount ? margin : 0;
    }
}
