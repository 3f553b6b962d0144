/*
 * Shows one scrolling list that mixes GIFs with images from bot messages, loading each row through
 * Glide and hiding the row's spinner once the load ends, whether it succeeds or fails. Items are
 * appended through addItems. getItemViewType picks a layout from whichever field the item has set,
 * and onBindViewHolder loads the picture and wires the row tap. Tapping a GIF row opens a GIF
 * preview, and tapping an image row opens the translation screen with the adapter's quote and that
 * image's link. The screen width is captured once in the constructor and is used to size GIF rows.
 */
package com.test.quotegenerator.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.ChatMessage;
import com.test.quotegenerator.io.model.GifResponse;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.ui.activities.GifPreviewActivity;
import com.test.quotegenerator.ui.activities.TranslationActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageGifMixAdapter extends RecyclerView.Adapter<ImageGifMixAdapter.BindingHolder> {
    private List<ImageGifMixItem> items = new ArrayList<>();
    private Activity activity;
    /**
     * Screen width in pixels, read once at construction; GIF row heights are scaled to it and are
     * not recomputed if the display later changes.
     */
    private int width;
    private Quote quote;

    public ImageGifMixAdapter(Activity activity, Quote quote) {
        this.activity = activity;
        this.quote = quote;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.width = displayMetrics.widthPixels;
    }

    /**
     * Appends to the existing items rather than replacing them, then rebinds every row with
     * notifyDataSetChanged.
     */
    public void addItems(List<ImageGifMixItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Items built from a bot message get type 0, the image layout; items built from a GIF get
        // type 1, the GIF layout. onCreateViewHolder relies on these two numbers.
        return items.get(position).botMessage == null ? 1 : 0;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == 0 ? new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_simple, parent, false))
                : new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gif_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        ImageGifMixItem item = items.get(position);
        // Shown again on every bind because holders are recycled, and an earlier load in this
        // holder may already have hidden the spinner.
        holder.progressBar.setVisibility(View.VISIBLE);
        if (item.gifImage != null) {
            String url = item.gifImage.getImages().getFixedHeight().getUrl();
            // Scales the fixed-height rendition to full screen width while keeping its aspect
            // ratio. The size values arrive as strings and are parsed here. For example, a
            // rendition 200 high and 356 wide on a 1080 px screen gives 200 * (1080 / 356.0) ≈
            // 606.7, which is truncated to 606 px.
            holder.ivImage.getLayoutParams().height = (int) (Integer.parseInt(item.gifImage.getImages()
                    .getFixedHeight().getHeight()) * ((double) width / Integer.parseInt(item.gifImage.getImages()
                    .getFixedHeight().getWidth())));
            // Both callbacks return false, so Glide still places the result or handles the failure
            // itself; the listener only hides the spinner.
            Glide.with(activity).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.ivImage);
            // The preview receives the same fixed-height URL that was loaded into the row, plus
            // the GIF's id.
            holder.rowView.setOnClickListener(view -> GifPreviewActivity.openGifPreview(activity, url, item.gifImage.getId()));
        } else {
            // Image rows keep their layout's height instead of being resized, and they cross-fade
            // in when the picture arrives.
            Glide.with(activity).load(item.botMessage.getImageLink()).transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.ivImage);
            // Every image row sends the same quote given to the constructor, together with its own
            // image link, under the extras "quote" and "image_url".
            holder.rowView.setOnClickListener(view -> {
                Intent intent = new Intent(activity, TranslationActivity.class);
                intent.putExtra("quote", quote);
                intent.putExtra("image_url", item.botMessage.getImageLink());
                activity.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Both item layouts must contain the ids progress_bar and iv_image, because this holder looks
     * them up the same way for either view type.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {
        private View rowView;
        private ProgressBar progressBar;
        private ImageView ivImage;

        public BindingHolder(@NonNull View itemView) {
            super(itemView);
            rowView = itemView;
            progressBar = itemView.findViewById(R.id.progress_bar);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }

    /**
     * Each constructor sets exactly one of the two fields. The adapter uses whichever field is
     * null to choose both the layout and the bind and click behavior.
     */
    public static class ImageGifMixItem {
        private GifResponse.GifImage gifImage;
        private ChatMessage.BotMessage botMessage;

        public ImageGifMixItem(GifResponse.GifImage gifImage) {
            this.gifImage = gifImage;
        }

        public ImageGifMixItem(ChatMessage.BotMessage botMessage) {
            this.botMessage = botMessage;
        }
    }
}
