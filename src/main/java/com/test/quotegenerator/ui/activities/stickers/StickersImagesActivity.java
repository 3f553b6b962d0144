/*
 * Shows a grid of pictures for one path, given as IMAGE_PATH by show(), and fetched from the
 * picture service. Each short name is prefixed with the picture base URL, and the list is shuffled
 * before it goes into an ImagesAdapter. Tapping a picture opens TextsRecommendationActivity with
 * the URL, the path, the intention id and the current analytics context. The grid has 2 or 3
 * columns, following the stored gallery mode. The toggle buttons persist the mode and swap in a
 * new layout manager that carries over the span lookup installed when the data arrived. Two
 * further buttons open the GIF composer and the GIF search for the same path.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityStickersImagesBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.listeners.ImageSelectedListener;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.GifComposerActivity;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.ui.adapters.images.ImagesAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StickersImagesActivity extends BaseActivity {
    public static final String INTENTION_ID = "intention_id";
    public static final String IMAGE_PATH = "image_path";
    public static final String TITLE = "title";
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private ActivityStickersImagesBinding binding;
    private String imagePath;
    private String intentionId;
    private GridLayoutManager listLayoutManager;
    /**
     * Reads imagePath and intentionId when the tap happens, so they must already have been filled
     * from the intent in onCreate.
     */
    private ImageSelectedListener imageSelectedListener = new ImageSelectedListener() {
        @Override
        public void onImageSelected(String imageUrl, String imageName) {
            Intent intent = new Intent(StickersImagesActivity.this, TextsRecommendationActivity.class);
            intent.putExtra("image_url", imageUrl);
            intent.putExtra(IMAGE_PATH, imagePath);
            intent.putExtra(INTENTION_ID, intentionId);
            intent.putExtra("context", AnalyticsHelper.getImageTextContext());
            startActivity(intent);
        }
    };

    /**
     * The category id is stored under the IMAGE_PATH key, and onCreate reads it back as the path
     * to load.
     */
    public static void show(Activity activity, String categoryId, String intentionId, String title) {
        Intent intent = new Intent(activity, StickersImagesActivity.class);
        intent.putExtra(IMAGE_PATH, categoryId);
        intent.putExtra(INTENTION_ID, intentionId);
        intent.putExtra(TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is reset to "Normal" on each creation; the selection listener forwards
        // whatever value is current when a picture is tapped.
        AnalyticsHelper.setImageTextContext("Normal");
        imagePath = getIntent().getStringExtra(IMAGE_PATH);
        intentionId = getIntent().getStringExtra(INTENTION_ID);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stickers_images);
        binding.setViewModel(this);
        // Gallery mode gives 3 columns and the default gives 2; the same rule is used in
        // updateGalleryLayout and in the ad span.
        listLayoutManager = new GridLayoutManager(this, PrefManager.instance().isGalleryMode() ? 3 : 2);
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.setLayoutManager(listLayoutManager);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The request is asynchronous, and its callback installs the span lookup on whatever
        // listLayoutManager holds when the data arrives. A layout switch made before loading ends
        // is therefore still respected.
        loadImagesByPath();
        updateSwitchButtons(PrefManager.instance().isGalleryMode());
        binding.btn2x2.setOnClickListener(v -> {
            updateGalleryLayout(false);
        });
        binding.btn3x3.setOnClickListener(v -> {
            updateGalleryLayout(true);
        });

        binding.btnGifPreview.setOnClickListener(v -> {
            Intent intent = new Intent(StickersImagesActivity.this, GifComposerActivity.class);
            intent.putExtra(IMAGE_PATH, imagePath);
            startActivity(intent);
        });

        binding.btnGifSearch.setOnClickListener(v -> {
            GifsListActivity.start(this, getIntent().getStringExtra(TITLE), imagePath);
        });
    }

    /**
     * Persists the mode first because the span lookup reads it on every call. It then replaces the
     * layout manager, since the column count is fixed when a GridLayoutManager is constructed.
     */
    private void updateGalleryLayout(boolean galleryMode) {
        PrefManager.instance().setGalleryMode(galleryMode);
        updateSwitchButtons(galleryMode);
        // Without copying the old lookup, ad rows would take a single cell in the new grid; before
        // the data arrives, this is just the default lookup.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = listLayoutManager.getSpanSizeLookup();
        listLayoutManager = new GridLayoutManager(this, galleryMode ? 3 : 2);
        listLayoutManager.setSpanSizeLookup(spanSizeLookup);
        binding.recyclerMenuItems.setLayoutManager(listLayoutManager);
    }

    /**
     * Exactly one of the two icons shows its "on" state: the 3x3 icon in gallery mode, the 2x2
     * icon otherwise.
     */
    private void updateSwitchButtons(boolean galleryMode) {
        binding.btn2x2.setImageResource(galleryMode ? R.drawable.ic_2x2_off : R.drawable.ic_2x2_on);
        binding.btn3x3.setImageResource(galleryMode ? R.drawable.ic_3x3_on : R.drawable.ic_3x3_off);
    }

    private void loadImagesByPath() {
        ApiClient.getInstance().getPictureService()
                .getPicturesByPath(imagePath)
                .enqueue(new Callback<List<String>>(this, isDataLoading) {
                    @Override
                    public void onDataLoaded(List<String> data) {
                        // A null response leaves the grid without an adapter, so nothing is shown.
                        if (data != null) {
                            List<String> picturesUrls = new ArrayList<>();
                            for (String shortUrl : data) {
                                // Plain concatenation: a short name such as "a.jpg" becomes the
                                // base URL immediately followed by "a.jpg", so any separator must
                                // come from one of the two parts.
                                picturesUrls.add(AppConfiguration.getPictureBaseUrl() + shortUrl);
                            }
                            // The order changes on every load of the screen.
                            Collections.shuffle(picturesUrls);
                            ImagesAdapter imagesAdapter = new ImagesAdapter(StickersImagesActivity.this, picturesUrls);
                            imagesAdapter.setImageSelectedListener(imageSelectedListener);
                            // Ads are inserted only in the free version, so view type 1 appears
                            // only then.
                            if (PrefManager.instance().isFreeVersion()) {
                                imagesAdapter.showNativeAds();
                            }
                            listLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    // View type 0 is a picture, 1 is an ad spanning the whole row
                                    switch (imagesAdapter.getItemViewType(position)) {
                                        default:
                                            return -1;
                                        case 0:
                                            return 1;
                                        case 1:
                                            // Because the mode is read on each call, an ad row
                                            // spans the full width after a switch, for example 3
                                            // cells in gallery mode.
                                            return PrefManager.instance().isGalleryMode() ? 3 : 2;
                                    }
                                }
                            });
                            binding.recyclerMenuItems.setAdapter(imagesAdapter);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is sent after the default back handling has started closing the screen.
        AnalyticsHelper.sendEvent("BackFromThemes");
    }
}
