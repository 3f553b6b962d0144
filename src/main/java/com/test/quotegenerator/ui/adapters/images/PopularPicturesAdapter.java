/*
 * Shows popular images as data-bound tiles. Tapping one opens TextsRecommendationActivity with a
 * shared-element transition on the tapped image, then logs the selection. Each bind sets the tap
 * handler and a PictureViewModel with a one-based rank, then flushes the bindings so a recycled
 * tile shows its new item at once.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemPictureBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.ui.viewmodels.PictureViewModel;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

public class PopularPicturesAdapter extends RecyclerView.Adapter<PopularPicturesAdapter.BindingHolder> {

    private List<PopularImages.Image> pictures;
    /**
     * Needed to start the activity and to build the scene transition.
     */
    private Activity activity;

    public PopularPicturesAdapter(Activity activity, List<PopularImages.Image> pictures) {
        this.pictures = pictures;
        this.activity = activity;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemPictureBinding binding;

        public BindingHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ItemPictureBinding getBinding() {
            return binding;
        }
    }

    @Override
    public PopularPicturesAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        ItemPictureBinding binding = holder.getBinding();

        binding.ivImage.setOnClickListener(v -> {
            Intent i = new Intent(activity, TextsRecommendationActivity.class);
            // The extras carry the image link and the fixed context value Popular to the next
            // screen.
            i.putExtra("image_url", pictures.get(position).getImageLink());
            i.putExtra("context", "Popular");

            // The tapped image view is the shared element, and the transition name must match the
            // one given to the receiving view for the animation to run.
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(activity, binding.ivImage,
                            "place_image_transition");
            ActivityCompat.startActivity(activity, i, options.toBundle());
            // Analytics is sent after the activity is started and is labelled with the file name
            // taken from the link.
            AnalyticsHelper.sendEvent("Image", "PopularImageSelected", Utils.getFilenameFromUri(pictures.get(position).getImageLink()));
        });

        // position + 1 makes the rank one-based; for example, the third tile gets 3.
        binding.setViewModel(new PictureViewModel(pictures.get(position), position + 1));


        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }
}
