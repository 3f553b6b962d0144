/*
 * Supplies the tabs of a fragment pager. The tab count and titles come from the ordering_popular
 * string array, and each page is a new DailySuggestionsFragment whatever its position.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsFragment;

public class StickersMostPopularPagerAdapter extends FragmentPagerAdapter {

    private String tabTitles[];

    public StickersMostPopularPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        tabTitles = context.getResources().getStringArray(R.array.ordering_popular);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Nothing here depends on position, so every tab gets the same kind of fragment.
        // FragmentPagerAdapter calls this only when it does not already hold that page's fragment.
        return new DailySuggestionsFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];

    }
}
