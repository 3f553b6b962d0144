/*
 * Builds an animated GIF from frames the user picks. On creation it fetches the image names for a
 * directory, shuffles them and shows them in a three-column grid. Tapping one loads its bitmap
 * through Glide and appends it as a frame to the drag adapter in the six-column strip. Frames
 * queued through setPredefinedImages are appended first, one after another. The toolbar view
 * action renders the current frame bitmaps into a GIF and, on success, opens GifPreviewActivity
 * without a gif id, so the preview offers adding text.
 */
package com.test.quotegenerator.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityGifComposerBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.ui.adapters.images.GifPreviewsDragAdapter;
import com.test.quotegenerator.ui.adapters.images.ImagesAdapter;
import com.test.quotegenerator.utils.PostCardRenderer;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GifComposerActivity extends BaseActivity {
    public static final String IMAGE_PATH = "image_path";

    GifPreviewsDragAdapter gifPreviewsDragAdapter;
    /**
     * Static, so it can be filled before the activity starts. loadPredefinedImage drains it, so
     * each queued URL is used by one launch only.
     */
    private static List<String> sPredefinedImages = new ArrayList<>();

    public static void setPredefinedImages(List<String> predefinedImages) {
        // Any queue left over is replaced, not appended to, and each entry is stored with the
        // image prefix, e.g. "a.jpg" becomes prefix + "a.jpg".
        sPredefinedImages.clear();
        for (String imageUrl : predefinedImages) {
            sPredefinedImages.add(Utils.getImagePrefix() + imageUrl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityGifComposerBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_gif_composer);
        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerMenuItems.setHasFixedSize(true);

        binding.recyclerFrames.setLayoutManager(new GridLayoutManager(this, 6));
        binding.recyclerFrames.setHasFixedSize(true);
        gifPreviewsDragAdapter = new GifPreviewsDragAdapter(binding.recyclerFrames, this);
        binding.recyclerFrames.setAdapter(gifPreviewsDragAdapter);

        // The directory comes from the intent extra, with a fixed path as the fallback when the
        // caller passed none.
        String imageDir = getIntent().getStringExtra(IMAGE_PATH);
        if (imageDir == null) {
            imageDir = "cvd/sweetheart";
        }
        ApiClient.getInstance().getPictureService()
                .getPicturesByPath(imageDir)
                .enqueue(new Callback<List<String>>(this) {
                    @Override
                    public void onDataLoaded(List<String> imageUrls) {
                        if (imageUrls != null) {
                            // The list from the service is shuffled and then rewritten in place,
                            // with each name prefixed by the picture base URL. The adapter
                            // therefore receives full URLs in a new random order on each load.
                            Collections.shuffle(imageUrls);
                            for (int i = 0; i < imageUrls.size(); i++) {
                                imageUrls.set(i, AppConfiguration.getPictureBaseUrl() + imageUrls.get(i));
                            }
                            ImagesAdapter adapter = new ImagesAdapter(GifComposerActivity.this, imageUrls,
                                    (imageUrl, tag) -> {
                                        Glide.with(GifComposerActivity.this)
                                                .asBitmap()
                                                .load(imageUrl)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                        // The frame count is read before addFrame, so it
                                                        // equals the index the new frame gets. With two
                                                        // frames already added, the event carries "2" and
                                                        // the image becomes the third frame.
                                                        AnalyticsHelper.sendEvent("App", "GifImageSelected",
                                                                Utils.getFilenameFromUri(imageUrl),
                                                                String.valueOf(gifPreviewsDragAdapter.getFrameBitmaps().size()));
                                                        gifPreviewsDragAdapter.addFrame(resource, imageUrl);
                                                    }
                                                });
                                    });
                            binding.recyclerMenuItems.setAdapter(adapter);
                        }
                    }
                });

        // Only the view item is consumed; other ids return false so default handling continues.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_view) {
                composeGif();
                return true;
            }
            return false;
        });
        loadPredefinedImage();
        AnalyticsHelper.sendEvent("GifComposerOpen");
    }

    // Adds the predefined images as frames one after another
    private void loadPredefinedImage() {
        // Each call takes and removes the head of the static queue, and the next call is made only
        // from the Glide callback. Frames therefore arrive in queue order even though the loads
        // are asynchronous. If a bitmap is never delivered, the chain stops there and the
        // remaining URLs stay queued.
        if (sPredefinedImages.size() > 0) {
            final String imageUrl = sPredefinedImages.get(0);
            sPredefinedImages.remove(0);
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            gifPreviewsDragAdapter.addFrame(resource, imageUrl);
                            loadPredefinedImage();
                        }
                    });
        }
    }

    private void composeGif() {
        // The dialog is dismissed whatever the outcome; the preview opens only when the renderer
        // reports true.
        final ProgressDialog progressDialog = UtilsUI.showProgressDialog(this);
        progressDialog.setMessage(getString(R.string.processing_image));
        PostCardRenderer.generateGifFromBitmaps(this, gifPreviewsDragAdapter.getFrameBitmaps())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        progressDialog.dismiss();
                        if (success) {
                            startActivity(new Intent(GifComposerActivity.this, GifPreviewActivity.class));
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_view, menu);
        // The view action is shown only if the adapter holds at least two frames when the menu is
        // created; with zero or one frame it is hidden.
        menu.findItem(R.id.action_view).setVisible(gifPreviewsDragAdapter.getFrameBitmaps().size() >= 2);
        return true;
    }
}
