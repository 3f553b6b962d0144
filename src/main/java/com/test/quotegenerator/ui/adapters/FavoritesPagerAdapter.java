/*
 * Pages between two favorites tabs, images first and then texts, whose titles and fragments sit in
 * two index-aligned lists built once in the constructor. Choosing a favorite image logs an
 * analytics event with the image's file name and then opens the text recommendation screen,
 * passing the image URL as the image_url extra.
 */
package com.test.quotegenerator.ui.adapters;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.ui.fragments.tabs.FavoriteTextsFragment;
import com.test.quotegenerator.ui.fragments.tabs.FavoritesFragment;
import com.test.quotegenerator.utils.Utils;

import java.util.ArrayList;

public class FavoritesPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * The fragments are created up front, so getItem returns the same instance for a given
     * position every time.
     */
    private ArrayList<Fragment> tabFragments = new ArrayList<>();

    public FavoritesPagerAdapter(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager());

        tabTitles.add(activity.getString(R.string.favorites_images));
        tabFragments.add(FavoritesFragment.newInstance((imageUrl, tag) -> {
            AnalyticsHelper.sendEvent("Image", "ImageSelected", Utils.getFilenameFromUri(imageUrl));
            Intent i = new Intent(activity, TextsRecommendationActivity.class);
            i.putExtra("image_url", imageUrl);
            activity.startActivity(i);
        }));

        tabTitles.add(activity.getString(R.string.favorites_texts));
        tabFragments.add(new FavoriteTextsFragment());
    }

    @Override
    public int getCount() {
        return tabFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return tabFragments.get(position);
    }

    /**
     * Uses the same position as getItem, which works because both lists are filled in pairs.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }
}
