/*
 * Shows the leaderboard as tabbed pages with an up button in the toolbar. RatingPagerAdapter
 * supplies the pages, and linking the tab layout to the pager keeps tabs and swipes in step.
 */
package com.test.quotegenerator.battlestickers;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRatingBinding;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.RatingPagerAdapter;

public class LeaderBoardActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityRatingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_rating);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.vpItems.setAdapter(new RatingPagerAdapter(this));
        binding.tabs.setupWithViewPager(binding.vpItems);
    }
}
