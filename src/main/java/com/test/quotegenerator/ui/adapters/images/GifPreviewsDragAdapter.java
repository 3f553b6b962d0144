/*
 * Shows a fixed number of frame slots for a GIF being assembled: the frames added so far fill the
 * first slots and dark placeholders follow. A long-press drag reorders filled slots. Two parallel
 * lists are kept: frameBitmaps holds the frames in order, and positionIndexes holds one stable id
 * per slot, which DragSortAdapter uses to track items during a drag. Adding or removing a frame
 * rebinds every slot and invalidates the activity's options menu.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemFramePreviewBinding;
import com.test.quotegenerator.ui.adapters.dragsortadapter.DragSortAdapter;
import com.test.quotegenerator.ui.adapters.dragsortadapter.NoForegroundShadowBuilder;

import java.util.ArrayList;
import java.util.List;

public class GifPreviewsDragAdapter extends DragSortAdapter<GifPreviewsDragAdapter.BindingHolder> {
	/**
	 * Upper bound used by addFrame, and the slot count of the two-argument constructor; the
	 * three-argument constructor changes only the slot count.
	 */
	private static final int FRAMES_COUNT = 6;
	private List<Bitmap> frameBitmaps = new ArrayList<>();
	private boolean showDeleteIcon = true;
	private Activity activity;
	/**
	 * Slot ids start as 0 to n-1, where n is the slot count, and getItemCount returns n even when
	 * fewer frames exist.
	 */
	private List<Integer> positionIndexes = new ArrayList<>();

	public GifPreviewsDragAdapter(RecyclerView recyclerView, AppCompatActivity activity) {
		super(recyclerView);
		this.activity = activity;
		for (int i = 0; i < FRAMES_COUNT; i++) {
			this.positionIndexes.add(i);
		}
	}

	public GifPreviewsDragAdapter(RecyclerView recyclerView, AppCompatActivity activity, int framesCount) {
		super(recyclerView);
		this.activity = activity;
		for (int i = 0; i < framesCount; i++) {
			this.positionIndexes.add(i);
		}
	}

	public void disableDeleteIcon() {
		showDeleteIcon = false;
	}

	public List<Bitmap> getFrameBitmaps() {
		return frameBitmaps;
	}

	/**
	 * Linear search over the slot ids; returns -1 when the id is absent.
	 */
	@Override
	public int getPositionForId(long id) {
		for (int i = 0; i < positionIndexes.size(); i++) {
			if (positionIndexes.get(i) == id) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Moves only between filled slots. Both lists are reordered in step so ids follow their
	 * bitmaps. Example: with frames A,B,C and ids 0 to 5, move(0,2) gives B,C,A and ids
	 * 1,2,0,3,4,5.
	 */
	@Override public boolean move(int from, int to) {
		if (frameBitmaps.size() <= from || frameBitmaps.size() <= to) {
			return false;
		}
		frameBitmaps.add(to, frameBitmaps.remove(from));
		positionIndexes.add(to, positionIndexes.remove(from));
		return true;
	}

	@Override public long getItemId(int position) {
		return positionIndexes.get(position);
	}

	@Override
	public int getItemCount() {
		return positionIndexes.size();
	}

	public static class BindingHolder extends DragSortAdapter.ViewHolder {
		private ItemFramePreviewBinding binding;

		public BindingHolder(final DragSortAdapter adapter, View itemView) {
			super(adapter, itemView);
			binding = DataBindingUtil.bind(itemView);
			// A long press on the frame container starts the drag.
			binding.container.setOnLongClickListener(view -> {
				startDrag();
				return true;
			});
		}

		public ItemFramePreviewBinding getBinding() {
			return binding;
		}

		@Override public View.DragShadowBuilder getShadowBuilder(View itemView, Point touchPoint) {
			return new NoForegroundShadowBuilder(itemView, touchPoint);
		}
	}

	@Override public GifPreviewsDragAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new BindingHolder(this,
				LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_preview, parent, false));
	}

	/**
	 * Filled slots show their bitmap with the close button. Empty slots show dark gray with the
	 * button INVISIBLE, so it still takes space. disableDeleteIcon overrides both cases with GONE.
	 */
	@Override
	public void onBindViewHolder(BindingHolder holder, int position) {
		ItemFramePreviewBinding binding = holder.getBinding();
		if (frameBitmaps.size() > position) {
			binding.ivImage.setImageBitmap(frameBitmaps.get(position));
			binding.btnClose.setVisibility(View.VISIBLE);
		} else {
			binding.ivImage.setImageDrawable(new ColorDrawable(ContextCompat.getColor(binding.container.getContext(), R.color.dark_gray)));
			binding.btnClose.setVisibility(View.INVISIBLE);
		}
		if (!showDeleteIcon) {
			binding.btnClose.setVisibility(View.GONE);
		}
		// The listener captures the position at bind time; removeFrame ignores positions that hold
		// no frame.
		binding.btnClose.setOnClickListener(v -> removeFrame(position));
	}

	/**
	 * Ignores the frame once FRAMES_COUNT frames exist. invalidateOptionsMenu makes the activity
	 * rebuild its menu for the new frame count.
	 */
	public void addFrame(Bitmap bitmap, String imagePath) {
		if (frameBitmaps.size() >= FRAMES_COUNT) {
			return;
		}
		frameBitmaps.add(bitmap);
		notifyDataSetChanged();
		activity.invalidateOptionsMenu();
	}

	/**
	 * Later frames shift one slot left while positionIndexes stays unchanged, so slot ids do not
	 * follow the removed frame.
	 */
	private void removeFrame(int position) {
		if (position < frameBitmaps.size()) {
			frameBitmaps.remove(position);
			notifyDataSetChanged();
			activity.invalidateOptionsMenu();
		}
	}
}
