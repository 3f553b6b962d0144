/*
 * Runs a one-tap guessing game over a set of images. The images are shown shuffled, and the first
 * tap reveals the answer by reshowing them in the order they were passed in, with ranks and a win
 * or lose marker. The tap also reports the chosen link through PickHelper and closes the activity
 * five seconds later. The reveal state lives in isResultMode, correctImageIndex and
 * selectedImageUrl, which each bind reads.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemGuessImageBinding;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.pick.PickImageActivity;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuessImageAdapter extends RecyclerView.Adapter<GuessImageAdapter.BindingHolder> {

	private List<PopularImages.Image> items;
	private PickImageActivity activity;

	private List<PopularImages.Image> popularOrderImages = new ArrayList<>();
	private String selectedImageUrl = "";
	private boolean isResultMode;
	private int correctImageIndex = -1;

	private Handler handler = new Handler();

	/**
	 * items is a shuffled copy for display, while popularOrderImages keeps the given order; the
	 * caller's list is not changed.
	 */
	public GuessImageAdapter(PickImageActivity activity, List<PopularImages.Image> items) {
		this.items = new ArrayList<>();
		for (PopularImages.Image image : items) {
			this.items.add(image);
			this.popularOrderImages.add(image);
		}
		Collections.shuffle(this.items);
		this.activity = activity;
	}

	@Override public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new BindingHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_guess_image, parent, false));
	}

	@Override
	public void onBindViewHolder(BindingHolder holder, int position) {
		ItemGuessImageBinding binding = holder.getBinding();
		PopularImages.Image image = items.get(position);
		Logger.e(image.getImageLink());
		UtilsUI.loadImageCenterCrop(binding.ivImage, image.getImageLink());
		// The rank is the position plus one and is shown only in result mode, when the list is in
		// popular order.
		binding.tvRating.setText(String.valueOf(position + 1));
		binding.ratingContainer.setVisibility(isResultMode ? View.VISIBLE : View.GONE);
		// The marker appears on the correct position and on the tapped image. Position 0 gets the
		// win icon and background, any other position the lose ones. Example: if the tapped image
		// is third in popular order, position 0 shows win and position 2 shows lose; if it is
		// first, only position 0 shows a marker, as win.
		binding.ivSelectedIndicator.setVisibility(position == correctImageIndex ||
				selectedImageUrl.equals(image.getImageLink()) ? View.VISIBLE : View.GONE);
		binding.ivSelectedIndicatorBg.setVisibility(position == correctImageIndex ||
				selectedImageUrl.equals(image.getImageLink()) ? View.VISIBLE : View.GONE);
		binding.ivSelectedIndicator.setImageResource(position == correctImageIndex ? R.drawable.ic_win_circle : R.drawable.ic_lose_circle);
		binding.ivSelectedIndicatorBg.setBackgroundResource(position == correctImageIndex ? R.drawable.bg_selected_right : R.drawable.bg_selected_wrong);
		binding.ivImage.setOnClickListener(v -> {
			// Only the first tap counts. Swapping items to popular order before
			// notifyDataSetChanged moves the answer to position 0.
			if (!isResultMode) {
				activity.showOkButton();
				// The most popular image is the right answer.
				correctImageIndex = 0;
				selectedImageUrl = image.getImageLink();
				isResultMode = true;
				items = popularOrderImages;
				notifyDataSetChanged();
				PickHelper.with(activity)
						.onImagePicked(selectedImageUrl);
				// The activity finishes 5000 ms after the tap, leaving the revealed result on
				// screen until then.
				handler.postDelayed(() -> {
					activity.finish();
				}, 5000);
			}
		});
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public static class BindingHolder extends RecyclerView.ViewHolder {
		private ItemGuessImageBinding binding;

		public BindingHolder(View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}

		public ItemGuessImageBinding getBinding() {
			return binding;
		}
	}
}
