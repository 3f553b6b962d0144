/*
 * Lists GIFs given only by id, building each one's URL from a fixed media URL format and loading
 * it through UtilsUI with a progress bar. Tapping the image or the send button opens
 * GifPreviewActivity with that URL and a null GIF id.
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
import com.test.quotegenerator.ui.activities.GifPreviewActivity;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.List;

public class GifStringAdapter extends RecyclerView.Adapter<GifStringAdapter.BindingHolder> {

    private List<String> itemsList;
    private Activity activity;
    private int width;

    public GifStringAdapter(Activity activity, List<String> itemsList) {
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
        String gifId = itemsList.get(position);
        // Only the id changes from row to row; the rest of the address, including the rendition,
        // is fixed by the format string.
        String imageUrl = String.format("https://media.giphy.com/media/%s/200.gif", gifId);
        UtilsUI.loadGifImage(binding.ivImage, imageUrl, binding.progressBar);
        // Both taps pass null as the GIF id, so the preview receives the URL alone.
        binding.ivImage.setOnClickListener(v -> onSendClicked(imageUrl, null));
        binding.btnSend.setOnClickListener(v -> onSendClicked(imageUrl, null));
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
            // The binding is resolved once per holder and reused on every later bind.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemGifBinding getBinding() {
            return binding;
        }
    }
}
