/*
 * Shows five game themes as tiles in a two-column grid. Tapping a tile logs an analytics event,
 * then opens the shared image picker on that theme's folder. Whatever the picker emits goes to
 * themePickSubscriber, which opens the user picker screen with a "choose user" title. The theme
 * and picked image only feed analytics and the picker; nothing from them is passed on to the next
 * screen.
 */
package com.test.quotegenerator.ui.activities.stickersgame;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.MoodMenuCustomItem;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.adapters.MoodMenuAdapter;
import com.test.quotegenerator.ui.viewmodels.MoodMenuItemViewModel;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;
import com.test.quotegenerator.utils.Utils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class StickersGameChooseThemeActivity extends BaseActivity {

    /**
     * Shared by all five themes. The emitted image URL is ignored, so every theme leads to the
     * same user picker, and only the title extra is set.
     */
    private Consumer<String> themePickSubscriber = imageUrl -> {
        Intent intent = new Intent(this, StickersGamePickUserActivity.class);
        intent.putExtra(StickersGamePickUserActivity.TITLE, getString(R.string.choose_user));
        startActivity(intent);

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        binding.setViewModel(new RecyclerViewModel());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.choose_theme);
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerMenuItems.setHasFixedSize(true);
        // Spacing between grid tiles is handled by MarginDecoration; the value 30 is passed
        // through unchanged.
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(30));

        // The tile order on screen follows the order of these adds: cat, dog, nature, flowers,
        // single.
        List<MoodMenuItem> items = new ArrayList<>();
        items.add(createCatMenuItem());
        items.add(createDogMenuItem());
        items.add(createNatureMenuItem());
        items.add(createFlowersMenuItem());
        items.add(createSingleMenuItem());

        // The adapter's callback only forwards taps on items that carry a MoodMenuCustomItem.
        // Every item built below wraps one, so each tap reaches that item's own listener.
        binding.recyclerMenuItems.setAdapter(new MoodMenuAdapter(items, item -> {
            if (item.getMoodMenuCustomItem() != null) {
                item.getMoodMenuCustomItem().itemSelectedListener.onItemSelected(item);
            }
        }));
    }

    /**
     * Builds a tile from a drawable path and a label. Its listener sends a "GameCategory" event
     * with value "Cat", then asks PickHelper to pick an image from "themes/kittens" under the cat
     * title. The picked result is routed to themePickSubscriber.
     */
    private MoodMenuItem createCatMenuItem() {
        MoodMenuCustomItem item = new MoodMenuCustomItem(Utils.getResourcePath(this, R.drawable.image_theme_cat), getString(R.string.theme_cat_lover), new MoodMenuItemViewModel.ItemSelectedListener() {
            @Override
            public void onItemSelected(MoodMenuItem item) {
                AnalyticsHelper.sendEvent("GameCategory", "Cat");
                PickHelper.with(StickersGameChooseThemeActivity.this)
                        .pickImage("themes/kittens", getString(R.string.theme_cat_title))
                        .subscribe(themePickSubscriber);
            }
        });
        return new MoodMenuItem(item);
    }

    /**
     * Same pattern as the cat tile, using the dog drawable and label, the analytics value "Dog",
     * and the picker folder "themes/puppies".
     */
    private MoodMenuItem createDogMenuItem() {
        MoodMenuCustomItem item = new MoodMenuCustomItem(Utils.getResourcePath(this, R.drawable.image_theme_dog), getString(R.string.theme_dog_lover), new MoodMenuItemViewModel.ItemSelectedListener() {
            @Override
            public void onItemSelected(MoodMenuItem item) {
                AnalyticsHelper.sendEvent("GameCategory", "Dog");
                PickHelper.with(StickersGameChooseThemeActivity.this)
                        .pickImage("themes/puppies", getString(R.string.theme_dog_title))
                        .subscribe(themePickSubscriber);
            }
        });
        return new MoodMenuItem(item);
    }

    /**
     * Same pattern, using the nature drawable and label, the analytics value "Nature", and the
     * folder "themes/nature".
     */
    private MoodMenuItem createNatureMenuItem() {
        MoodMenuCustomItem item = new MoodMenuCustomItem(Utils.getResourcePath(this, R.drawable.image_theme_nature), getString(R.string.theme_nature_lover), new MoodMenuItemViewModel.ItemSelectedListener() {
            @Override
            public void onItemSelected(MoodMenuItem item) {
                AnalyticsHelper.sendEvent("GameCategory", "Nature");
                PickHelper.with(StickersGameChooseThemeActivity.this)
                        .pickImage("themes/nature", getString(R.string.theme_nature_title))
                        .subscribe(themePickSubscriber);
            }
        });
        return new MoodMenuItem(item);
    }

    /**
     * Same pattern, but the analytics value is "Flower" and the folder is "themes/flowers". The
     * label and title come from differently named string resources, theme_flowers_lover and
     * theme_flower_title.
     */
    private MoodMenuItem createFlowersMenuItem() {
        MoodMenuCustomItem item = new MoodMenuCustomItem(Utils.getResourcePath(this, R.drawable.image_theme_flowers), getString(R.string.theme_flowers_lover), new MoodMenuItemViewModel.ItemSelectedListener() {
            @Override
            public void onItemSelected(MoodMenuItem item) {
                AnalyticsHelper.sendEvent("GameCategory", "Flower");
                PickHelper.with(StickersGameChooseThemeActivity.this)
                        .pickImage("themes/flowers", getString(R.string.theme_flower_title))
                        .subscribe(themePickSubscriber);
            }
        });
        return new MoodMenuItem(item);
    }

    /**
     * Same pattern, but the "single" theme draws its images from the "themes/pairs" folder and
     * logs the value "Single".
     */
    private MoodMenuItem createSingleMenuItem() {
        MoodMenuCustomItem item = new MoodMenuCustomItem(Utils.getResourcePath(this, R.drawable.image_theme_single), getString(R.string.theme_single), new MoodMenuItemViewModel.ItemSelectedListener() {
            @Override
            public void onItemSelected(MoodMenuItem item) {
                AnalyticsHelper.sendEvent("GameCategory", "Single");
                PickHelper.with(StickersGameChooseThemeActivity.this)
                        .pickImage("themes/pairs", getString(R.string.theme_single_title))
                        .subscribe(themePickSubscriber);
            }
        });
        return new MoodMenuItem(item);
    }
}
