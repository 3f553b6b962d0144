/*
 * Shows the most-popular stickers screen: it inflates the layout through data binding, puts the
 * toolbar in the action bar with an up arrow, and fills a view pager from
 * StickersMostPopularPagerAdapter, with a tab strip that mirrors the pager's pages.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityStickersMostPopularBinding;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.images.StickersMostPopularPagerAdapter;

public class StickersMostPopularActivity extends BaseActivity {

    ActivityStickersMostPopularBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_stickers_most_popular);
        binding.setViewModel(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.vpItems.setAdapter(new StickersMostPopularPagerAdapter(getSupportFragmentManager(), this));
        // The tabs are built from the pager's adapter, so this call must come after setAdapter.
        binding.tabs.setupWithViewPager(binding.vpItems);

    }
}
