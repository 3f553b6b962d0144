/*
 * Lists popular images as data-bound rows and reports the link of the tapped image through
 * PictureSelectedListener. onCreateViewHolder inflates item_picture_recommendation, and the holder
 * binds it once. onBindViewHolder sets a PictureViewModel with a one-based rank and a click
 * handler, then flushes the bindings.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemPictureRecommendationBinding;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.ui.viewmodels.PictureViewModel;

import java.util.List;

public class PicturesRecommendationAdapter extends RecyclerView.Adapter<PicturesRecommendationAdapter.BindingHolder> {

    /**
     * The caller's list is kept as-is; getItemCount and taps read it directly.
     */
    private List<PopularImages.Image> pictures;

    private PictureSelectedListener pictureSelectedListener;

    public interface PictureSelectedListener {
        void onPictureSelected(String source);
    }

    public PicturesRecommendationAdapter(List<PopularImages.Image> pictures, PictureSelectedListener pictureSelectedListener) {
        this.pictures = pictures;
        this.pictureSelectedListener = pictureSelectedListener;
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemPictureRecommendationBinding binding;

        public BindingHolder(View view) {
            super(view);
            // The binding is created once per inflated view and reused whenever the holder is
            // recycled.
            binding = DataBindingUtil.bind(view);
        }

        public ItemPictureRecommendationBinding getBinding() {
            return binding;
        }
    }

    @Override
    public PicturesRecommendationAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picture_recommendation, parent, false);
        return new BindingHolder(v);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        ItemPictureRecommendationBinding binding = holder.getBinding();

        // position + 1 gives a one-based rank, so the first row gets 1.
        binding.setViewModel(new PictureViewModel(pictures.get(position), position + 1));

        // The tap reads the list at the position captured at bind time. With a null listener, taps
        // do nothing.
        binding.container.setOnClickListener((View v) -> {
            if (pictureSelectedListener != null) {
                pictureSelectedListener.onPictureSelected(pictures.get(position).getImageLink());
            }
        });

        // Applies the new view model now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }
}
