/*
 * Pages through user profiles in the order given, with one ProfilePhotoFragment per profile
 * created up front in the constructor. getItem returns that prebuilt fragment and getUserProfile
 * the matching profile.
 */
package com.test.quotegenerator.ui.adapters.users;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.fragments.ProfilePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class UserProfilePhotoPageAdapter extends FragmentStatePagerAdapter {

    private List<ProfilePhotoFragment> fragments = new ArrayList<>();
    private List<UserProfile> items;

    public UserProfilePhotoPageAdapter(AppCompatActivity activity, List<UserProfile> items) {
        super(activity.getSupportFragmentManager());
        this.items = items;
        // getCount reads items, so the list must be assigned before this loop; an empty list gives
        // an adapter with no pages.
        for (int i = 0; i < getCount(); i++) {
            fragments.add(ProfilePhotoFragment.newInstance(items.get(i)));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public UserProfile getUserProfile(int position){
        return items.get(position);
    }
}
