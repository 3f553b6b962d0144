/*
 * Lists GIF search results in a RecyclerView, stretching each row to the screen width and scaling
 * its height to keep the GIF's aspect ratio. The screen width is read once in the constructor.
 * onBindViewHolder takes the fixed-height rendition's URL and size strings and loads the GIF
 * through UtilsUI with a progress bar. Tapping the image or the send button opens the GIF preview
 * with that URL and the GIF id.
 */
package com.test.quotegenerator.ui.adapters;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemGifBinding;
import com.test.quotegenerator.io.model.GifResponse;
import com.test.quotegenerator.ui.activities.GifPreviewActivity;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

public class GifAdapter extends RecyclerView.Adapter<GifAdapter.BindingHolder> {

    private List<GifResponse.GifImage> itemsList = new ArrayList<>();
    private Activity activity;
    /**
     * Screen width in pixels, measured at construction and not updated afterwards.
     */
    private int width;

    public GifAdapter(Activity activity, List<GifResponse.GifImage> itemsList) {
        this.itemsList = itemsList;
        this.activity = activity;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gif, parent, false);
        return new BindingHolder(v);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        ItemGifBinding binding = holder.getBinding();

        GifResponse.GifImage item = itemsList.get(position);
        String imageUrl = item.getImages().getFixedHeight().getUrl();

        // The width and height arrive as strings, and a value that is not a whole number makes
        // parseInt throw.
        double gifWidth = Integer.parseInt(item.getImages().getFixedHeight().getWidth());
        // For example, a 1080-pixel screen and a 200-pixel-wide GIF give a ratio of 5.4, so a
        // 150-pixel height becomes 810.
        double ratio = width / gifWidth;
        // The height is written into the existing layout params before loading starts, so the row
        // has its final size before the image arrives.
        binding.ivImage.getLayoutParams().height = (int)(Integer.parseInt(item.getImages().getFixedHeight().getHeight()) * ratio);

        UtilsUI.loadGifImage(binding.ivImage, imageUrl, binding.progressBar);
        binding.ivImage.setOnClickListener(v -> onSendClicked(imageUrl, item.getId()));
        binding.btnSend.setOnClickListener(v -> onSendClicked(imageUrl, item.getId()));
    }

    private void onSendClicked(String imageUrl, String gifId) {
        GifPreviewActivity.openGifPreview(activity, imageUrl, gifId);
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {

        private ItemGifBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            // Returns the binding generated for the item_gif layout; onBindViewHolder uses it for
            // every view lookup.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemGifBinding getBinding() {
            return binding;
        }
    }
}
