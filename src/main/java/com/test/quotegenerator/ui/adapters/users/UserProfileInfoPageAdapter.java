/*
 * Pages through user profiles in random order, with one ProfileInfoFragment per profile built up
 * front in the constructor. getItem hands back the prebuilt fragment and getUserProfile the
 * profile on the same page.
 */
package com.test.quotegenerator.ui.adapters.users;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.fragments.ProfileInfoFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserProfileInfoPageAdapter extends FragmentStatePagerAdapter {

    private List<ProfileInfoFragment> fragments = new ArrayList<>();
    private List<UserProfile> items;

    public UserProfileInfoPageAdapter(AppCompatActivity activity, List<UserProfile> items) {
        super(activity.getSupportFragmentManager());
        // The shuffle reorders the caller's own list in place before it is stored, so the
        // fragments, getUserProfile and the caller all see the same new order.
        Collections.shuffle(items);
        this.items = items;
        for (int i = 0; i < getCount(); i++) {
            fragments.add(ProfileInfoFragment.newInstance(items.get(i)));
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
