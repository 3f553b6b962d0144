package com.test.quotegenerator.ui.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.test.quotegenerator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of options of which one at most is chosen, built as rows in the given container: the
 * chosen row carries the check icon. A tap chooses its row and tells the listener.
 */
public class SingleSelectionGroupView {

    public interface SelectionListener {
        void onSelected(int position);
    }

    private final List<TextView> rows = new ArrayList<>();
    private final int checkIcon;
    private final SelectionListener selectionListener;
    /**
     * -1 means no row is chosen, which is how the group starts.
     */
    private int selectedItem = -1;

    /**
     * With no listener, taps still choose rows.
     */
    public SingleSelectionGroupView(ViewGroup container, String[] titles) {
        this(container, titles, null);
    }

    public SingleSelectionGroupView(ViewGroup container, String[] titles, SelectionListener selectionListener) {
        this(container, titles, R.drawable.ic_check, selectionListener);
    }

    public SingleSelectionGroupView(ViewGroup container, String[] titles, @DrawableRes int checkIcon,
                                    SelectionListener selectionListener) {
        this.checkIcon = checkIcon;
        this.selectionListener = selectionListener;
        Context context = container.getContext();
        // 12 dp of padding in pixels; at density 3.0 that is 36 px.
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        TypedValue background = new TypedValue();
        // With references resolved, resourceId names the theme's tap feedback background for
        // setBackgroundResource.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true);
        for (int i = 0; i < titles.length; i++) {
            // Each click listener keeps its own row's position.
            final int position = i;
            TextView row = new TextView(context);
            row.setText(titles[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(padding, padding, padding, padding);
            row.setBackgroundResource(background.resourceId);
            row.setOnClickListener(v -> {
                // The row is marked before the listener is told, so getSelectedItem already
                // returns it inside onSelected.
                setSelectedItem(position);
                if (this.selectionListener != null) {
                    this.selectionListener.onSelected(position);
                }
            });
            container.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            rows.add(row);
        }
    }

    /**
     * Marks the row without telling the listener; a position outside the rows clears the choice.
     */
    public void setSelectedItem(int position) {
        selectedItem = position >= 0 && position < rows.size() ? position : -1;
        for (int i = 0; i < rows.size(); i++) {
            TextView row = rows.get(i);
            row.setSelected(i == selectedItem);
            // The check icon goes on the right of the chosen row and is cleared on all the others.
            row.setCompoundDrawablesWithIntrinsicBounds(0, 0, i == selectedItem ? checkIcon : 0, 0);
        }
    }

    /**
     * The chosen position, or -1 when nothing is chosen.
     */
    public int getSelectedItem() {
        return selectedItem;
    }
}
