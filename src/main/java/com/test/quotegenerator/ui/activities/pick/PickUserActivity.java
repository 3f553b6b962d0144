/*
 * Lets the user page through sticker pals fetched for this device and confirm one with a button,
 * passing it to PickHelper. The activity is its own binding view model, so the layout can observe
 * isDataLoading, which is also handed to the network Callback. The pager adapter is built only
 * after the profiles arrive, and the choose button does nothing until then.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityPickUserBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.users.ChooseUserPagerAdapter;
import com.test.quotegenerator.ui.widget.ZoomOutPageTransformer;

import java.util.List;

public class PickUserActivity extends BaseActivity {
    /**
     * Public and observable so the layout can bind to it; the same flag is given to the Callback
     * for the profiles request.
     */
    public final ObservableBoolean isDataLoading = new ObservableBoolean();
    /**
     * Stays null until a non-null profile list has loaded; the choose button checks it before
     * reading a profile.
     */
    private ChooseUserPagerAdapter chooseUserPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPickUserBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_user);
        binding.setViewModel(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ApiClient.getInstance().getMessagingService().getStickerPals(
                AppConfiguration.getDeviceId(), "both", null).enqueue(new Callback<List<
                UserProfile>>(this, isDataLoading) {
            @Override
            public void onDataLoaded(List<UserProfile> userProfiles) {
                if (userProfiles != null) {
                    // Duplicates are removed before the adapter is built, so each pager position
                    // maps to one profile.
                    userProfiles = UserProfile.removeDuplicates(userProfiles);
                    chooseUserPagerAdapter = new ChooseUserPagerAdapter(
                            PickUserActivity.this, userProfiles);
                    binding.vpItems.setAdapter(chooseUserPagerAdapter);
                    initViewPager(binding.vpItems);
                }
            }
        });

        // Picks the profile on the page now centred in the pager and closes the screen. If the
        // load is still pending or returned null, a click is ignored.
        binding.btnChoose.setOnClickListener(v -> {
            if (chooseUserPagerAdapter != null) {
                PickHelper.with(this).onUserPicked(chooseUserPagerAdapter
                        .getUserProfile(binding.vpItems.getCurrentItem()));
                finish();
            }
        });
    }

    /**
     * Side padding, together with setClipToPadding(false), lets the neighbouring pages show at
     * both edges. The page margin separates them, and the zoom-out transformer animates pages as
     * they scroll.
     */
    private void initViewPager(ViewPager viewPager) {
        int answersPadding = getResources().getDimensionPixelSize(
                R.dimen.answers_view_pager_padding);
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin(getResources().getDimensionPixelSize(
                R.dimen.answers_view_pager_margin));
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setPadding(answersPadding, 0, answersPadding, 0);
    }
}
