/*
 * Backs a two-tab ratings pager in which each tab is a UsersFragment with a title taken from
 * string resources. Titles and fragments sit in parallel lists filled in pairs, so index i in one
 * list always matches index i in the other.
 */
package com.test.quotegenerator.ui.adapters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.tabs.UsersFragment;

import java.util.ArrayList;

public class RatingPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();

    /**
     * Both tabs get a new UsersFragment with no arguments, so within this adapter the tabs differ
     * only by their titles.
     */
    public RatingPagerAdapter(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager());
        tabTitles.add(activity.getString(R.string.rating_man));
        tabFragments.add(new UsersFragment());
        tabTitles.add(activity.getString(R.string.rating_woman));
        tabFragments.add(new UsersFragment());
    }

    @Override
    public int getCount() {
        return tabFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return tabFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }
}
