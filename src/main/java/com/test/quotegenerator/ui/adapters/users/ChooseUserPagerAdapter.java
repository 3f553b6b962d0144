/*
 * Gives a pager one UserPageFragment per user profile, all created up front in the constructor
 * through the activity's support fragment manager. The fragment list and the profile list share
 * the same index, so page i shows profile i and getUserProfile(i) returns it.
 */
package com.test.quotegenerator.ui.adapters.users;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.fragments.UserPageFragment;

import java.util.ArrayList;
import java.util.List;

public class ChooseUserPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Built once in the constructor, so getCount reflects the profile list's size at construction
     * time.
     */
    private List<UserPageFragment> fragments = new ArrayList<>();
    private List<UserProfile> items;

    public ChooseUserPagerAdapter(AppCompatActivity activity, List<UserProfile> items) {
        super(activity.getSupportFragmentManager());

        this.items = items;

        for (UserProfile item : items) {
            fragments.add(UserPageFragment.newInstance(item));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public UserProfile getUserProfile(int position) {
        return items.get(position);
    }

}
