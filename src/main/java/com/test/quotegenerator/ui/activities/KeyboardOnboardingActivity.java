/*
 * Hosts the keyboard onboarding pages in a fragment and turns the skip button into a next button.
 * Each press moves the fragment's pager one page forward with animation, and on the last page
 * closes the screen.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityKeyboardOnboardingBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ui.fragments.KeyboardOnboardingFragment;

public class KeyboardOnboardingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityKeyboardOnboardingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_keyboard_onboarding);
        KeyboardOnboardingFragment fragment = KeyboardOnboardingFragment.newInstance();
        // Uses the framework fragment manager, so the fragment placed in the container must be a
        // framework fragment, not an androidx one.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
        binding.btnSkip.setOnClickListener(view -> {
            if (fragment.isLastPage()) {
                finish();
            } else {
                fragment.getViewPager().setCurrentItem(fragment.getViewPager().getCurrentItem() + 1, true);
            }
        });
        AnalyticsHelper.sendEvent("TutorialOpen");
    }
}
