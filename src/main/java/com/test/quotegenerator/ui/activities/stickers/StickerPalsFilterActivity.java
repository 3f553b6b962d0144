/*
 * Shows a screen of switches that filter the listed pals by the user's country and by gender. Each
 * switch starts from the value stored in PrefManager and writes every change straight back there,
 * with an analytics event, so the activity keeps no filter state of its own. The apply button
 * returns RESULT_OK with no data and closes. The choices reach other screens only through the
 * stored preferences.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityStickerPalsFilterBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.widget.FilterQuestionsView;

public class StickerPalsFilterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendEvent("UserPalOpenFilters");
        ActivityStickerPalsFilterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sticker_pals_filter);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // No reference is kept to the view created here; it is built around containerAnswers.
        new FilterQuestionsView(this, binding.containerAnswers);
        // The filter_user_country string is used as a format pattern, with the stored country
        // inserted into it.
        binding.tvUserCountry.setText(String.format(getString(R.string.filter_user_country), PrefManager.instance().getUserCountry()));
        // The checked state is set before the listener is attached, so restoring the stored value
        // neither writes it back nor sends an analytics event.
        binding.switchCountry.setChecked(PrefManager.instance().isFilterCountry());
        binding.switchCountry.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefManager.instance().setFilterCountry(isChecked);
            AnalyticsHelper.sendEvent("User", "UserPalSameCountry", String.valueOf(isChecked));
        });

        // Set before the listener for the same reason as the country switch.
        binding.switchFemale.setChecked(PrefManager.instance().isFilterWoman());
        binding.switchFemale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefManager.instance().setFilterWoman(isChecked);
            AnalyticsHelper.sendEvent("User", "UserPalFilterGender", "Female", String.valueOf(isChecked));
        });

        binding.switchMale.setChecked(PrefManager.instance().isFilterMan());
        binding.switchMale.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefManager.instance().setFilterMan(isChecked);
            AnalyticsHelper.sendEvent("User", "UserPalFilterGender", "Male", String.valueOf(isChecked));
        });

        // The result carries no extras; it only tells the caller that the user confirmed.
        binding.btnApply.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
