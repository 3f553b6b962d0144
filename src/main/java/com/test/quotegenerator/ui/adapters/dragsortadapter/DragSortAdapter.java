package com.test.quotegenerator.ui.adapters.dragsortadapter;

import android.content.ClipData;
import android.graphics.Point;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose rows the user reorders by dragging: while a row is dragged over another, the
 * subclass is asked to move it there. Rows are tracked by their stable item ids.
 */
public abstract class DragSortAdapter<VH extends DragSortAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final RecyclerView recyclerView;

    public DragSortAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Stable ids let a dragged row be found again after moves have changed its position.
        setHasStableIds(true);
        // The listener sits on the list, so drag events over any of its rows reach this adapter.
        recyclerView.setOnDragListener(this::onDrag);
    }

    /**
     * Current position of the row with the given item id, or -1 when there is none.
     */
    public abstract int getPositionForId(long id);

    /**
     * Moves the row at from to to in the data; false refuses the move.
     */
    public abstract boolean move(int from, int to);

    /**
     * Moves the dragged row to the row under the finger on each location event. It returns true
     * for this adapter's drags so the platform keeps sending their events.
     */
    private boolean onDrag(View view, DragEvent event) {
        Object state = event.getLocalState();
        // Only drags started by this adapter's rows are handled.
        if (!(state instanceof ViewHolder) || ((ViewHolder) state).adapter != this) {
            return false;
        }
        if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION) {
            View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (child != null) {
                int to = recyclerView.getChildAdapterPosition(child);
                // Looked up by id each time, since earlier moves in this drag have changed the
                // position.
                int from = getPositionForId(((ViewHolder) state).getItemId());
                // Notified only when the subclass accepted the move, so the list and the data stay
                // in step.
                if (to != RecyclerView.NO_POSITION && from >= 0 && from != to && move(from, to)) {
                    notifyItemMoved(from, to);
                }
            }
        } else if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
            // The drag is over, whether or not it was dropped, so every row is rebound.
            notifyDataSetChanged();
        }
        return true;
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        private final DragSortAdapter<?> adapter;
        private final Point touchPoint = new Point();

        public ViewHolder(DragSortAdapter<?> adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // The last touch is remembered so the shadow stays under the finger.
            itemView.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touchPoint.set((int) event.getX(), (int) event.getY());
                }
                // Returns false so clicks and long presses still reach the row.
                return false;
            });
        }

        public void startDrag() {
            // The holder itself is the local state; onDrag checks it against its adapter.
            ViewCompat.startDragAndDrop(itemView, ClipData.newPlainText("", ""),
                    getShadowBuilder(itemView, touchPoint), this, 0);
        }

        public View.DragShadowBuilder getShadowBuilder(View itemView, Point touchPoint) {
            return new DragSortShadowBuilder(itemView, touchPoint);
        }
    }
}
