/*
 * Shows ready-made animated GIF previews, each as four still pictures with buttons to create, send
 * or edit a GIF. Binding loads the first four picture names, prefixed with Utils.getImagePrefix,
 * through Glide. Create asks PickHelper for a category and opens GifComposerActivity with that
 * category's image path. Edit first hands the preview's pictures to GifComposerActivity through a
 * static setter and then opens it with the preview's image path, while send opens
 * GifPreviewActivity with the stored GIF path.
 */
package com.test.quotegenerator.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemAnimatedGifPreviewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.ImagePreview;
import com.test.quotegenerator.ui.activities.GifComposerActivity;
import com.test.quotegenerator.ui.activities.GifPreviewActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

public class GifPreviewsAdapter extends RecyclerView.Adapter<GifPreviewsAdapter.BindingHolder> {

    private Activity activity;
    private List<ImagePreview> items;

    public GifPreviewsAdapter(Activity activity, List<ImagePreview> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_animated_gif_preview, parent, false);
        return new BindingHolder(v);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        ImagePreview item = items.get(position);
        ItemAnimatedGifPreviewBinding binding = holder.getBinding();

        // Each item needs at least four pictures; with a shorter list, get throws an
        // IndexOutOfBoundsException.
        Glide.with(activity)
                .load(Utils.getImagePrefix() + item.getPictures().get(0))
                .into(binding.ivImage1);

        Glide.with(activity)
                .load(Utils.getImagePrefix() + item.getPictures().get(1))
                .into(binding.ivImage2);

        Glide.with(activity)
                .load(Utils.getImagePrefix() + item.getPictures().get(2))
                .into(binding.ivImage3);

        Glide.with(activity)
                .load(Utils.getImagePrefix() + item.getPictures().get(3))
                .into(binding.ivImage4);

        binding.btnNew.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("GifCreateClicked");
            // The composer opens only when the picker emits a category, and it uses the chosen
            // category's image path instead of this item's.
            PickHelper.with(activity).pickCategory().subscribe(cat -> startGifComposerActivity(cat.getImagePath()));
        });

        binding.btnSend.setOnClickListener(v -> {
           AnalyticsHelper.sendEvent("GifSendClicked", item.getImagePath());
           // Passes null as the GIF id, so the preview receives only the path.
           GifPreviewActivity.openGifPreview(activity, item.getGifPath(), null);
        });

        binding.btnEdit.setOnClickListener(v -> editGif(item));
        binding.container.setOnClickListener(v -> editGif(item));
    }

    private void editGif(ImagePreview item) {
        AnalyticsHelper.sendEvent("GifEditClicked", item.getImagePath());
        // This must run before startActivity, because the pictures are passed through a static
        // setter and not through the intent extras.
        GifComposerActivity.setPredefinedImages(item.getPictures());
        startGifComposerActivity(item.getImagePath());
    }

    /**
     * Shared by create and edit; the category image path is passed as the image_path extra.
     */
    private void startGifComposerActivity(String categoryImagePath) {
        Intent i = new Intent(activity, GifComposerActivity.class);
        i.putExtra("image_path", categoryImagePath);
        activity.startActivity(i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        private ItemAnimatedGifPreviewBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemAnimatedGifPreviewBinding getBinding() {
            return binding;
        }
    }
}
