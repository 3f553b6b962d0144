/*
 * Presents a two-column grid of images and reports the chosen one through PickHelper. The intent
 * decides the source. With USE_PREDEFINED_IMAGES true, the grid shows PickHelper's predefined
 * images in a GuessImageAdapter. Otherwise it fetches image names for IMAGE_PATH from the picture
 * service, turns them into full URLs and shows them in an ImagesAdapter that finishes on the first
 * tap. A submit menu item, hidden until showOkButton is called, also closes the screen.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.images.GuessImageAdapter;
import com.test.quotegenerator.ui.adapters.images.ImagesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Lets the user pick an image from a grid, either predefined or loaded from the given path
 */
public class PickImageActivity extends BaseActivity {
    /**
     * Intent extra keys read in onCreate; callers must use the same strings when starting this
     * activity.
     */
    public static String IMAGE_PATH = "image_path";
    public static String TITLE = "title";
    public static String USE_PREDEFINED_IMAGES = "predefined_images";
    /**
     * Read by onCreateOptionsMenu to decide whether the submit item is visible; stays false until
     * showOkButton runs.
     */
    private boolean showOkButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        RecyclerViewModel viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(getIntent().getStringExtra(TITLE));

        binding.toolbar.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == R.id.action_submit) {
                finish();
                return true;
            }
            return false;
        });

        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerMenuItems.setHasFixedSize(true);

        // Defaults to false, so an intent without this extra loads images from the network path.
        final boolean usePredefinedImages = getIntent().getBooleanExtra(USE_PREDEFINED_IMAGES, false);

        if(usePredefinedImages) {
            binding.recyclerMenuItems.setAdapter(new GuessImageAdapter(PickImageActivity.this, PickHelper.with(PickImageActivity.this).getPredefinedImages()));
        } else {
            ApiClient.getInstance().getPictureService().getPicturesByPath(getIntent().getStringExtra(IMAGE_PATH)).enqueue(new Callback<List<String>>(PickImageActivity.this, viewModel.isDataLoading) {
                @Override
                public void onDataLoaded(List<String> data) {
                    if (data != null) {
                        // Shuffles the list in place so the grid order differs between visits; the
                        // same list is then rewritten entry by entry.
                        Collections.shuffle(data);
                        for (int i = 0; i < data.size(); i++) {
                            // Each entry is a relative name; for example "cat.jpg" becomes the
                            // picture base URL followed by "cat.jpg".
                            data.set(i, AppConfiguration.getPictureBaseUrl() + data.get(i));
                        }
                        ImagesAdapter adapter = new ImagesAdapter(PickImageActivity.this, data, (imageUrl, tag) -> {
                                PickHelper.with(PickImageActivity.this).onImagePicked(imageUrl);
                                finish();
                        });
                        adapter.setAnimateSelection(true);
                        binding.recyclerMenuItems.setAdapter(adapter);
                    }
                }
            });
        }
    }

    /**
     * invalidateOptionsMenu makes the menu be rebuilt, so onCreateOptionsMenu runs again and now
     * shows the submit item.
     */
    public void showOkButton() {
        showOkButton = true;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        menu.findItem(R.id.action_submit).setVisible(showOkButton);
        return true;
    }
}
