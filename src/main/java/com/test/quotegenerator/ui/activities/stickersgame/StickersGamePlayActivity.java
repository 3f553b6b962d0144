/*
 * Runs one matching round over the profiles stored in GameHelper: at most four, with the chosen
 * player first. One pager shows profile info and another shows photos. The match button compares
 * the profiles on the two current pages and opens the end dialog with the shown photo's profile
 * and the result. A tutorial overlay covers the screen until tapped while the preference says it
 * has not been shown.
 */
package com.test.quotegenerator.ui.activities.stickersgame;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityStickersGamePlayBinding;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.users.UserProfileInfoPageAdapter;
import com.test.quotegenerator.ui.adapters.users.UserProfilePhotoPageAdapter;
import com.test.quotegenerator.ui.dialog.GameEndDialog;

public class StickersGamePlayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Translucent status-bar flags exist only from API 21, so older devices keep the default
        // window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        ActivityStickersGamePlayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_stickers_game_play);
        // Each adapter gets its own copy from getItems. Both copies start in the same order, so
        // equal page indices show the same profile.
        UserProfileInfoPageAdapter profileInfoPageAdapter = new UserProfileInfoPageAdapter(this, GameHelper.getInstance().getItems());
        binding.vpProfileInfo.setAdapter(profileInfoPageAdapter);
        UserProfilePhotoPageAdapter profilePhotoPageAdapter = new UserProfilePhotoPageAdapter(this, GameHelper.getInstance().getItems());
        binding.vpPhotos.setAdapter(profilePhotoPageAdapter);

        binding.btnMatch.setOnClickListener(v -> {
            UserProfile selectedPhotoTab = profilePhotoPageAdapter.getUserProfile(binding.vpPhotos.getCurrentItem());
            // A match holds only when both pagers show profiles with the same facebook id. For
            // example, both pagers on index 1 gives true, while photo page 1 with info page 2
            // gives false, since the ids are distinct after removeDuplicates.
            boolean isReallyMatched = selectedPhotoTab.getFacebookId()
                    .equals(profileInfoPageAdapter.getUserProfile(binding.vpProfileInfo.getCurrentItem()).getFacebookId());
            GameEndDialog.show(getSupportFragmentManager(), selectedPhotoTab, isReallyMatched);
        });

        if (!PrefManager.instance().isGameTutorialWasShown()) {
            binding.containerTutorial.setVisibility(View.VISIBLE);
            // Tapping the overlay hides it for the rest of this screen's life.
            binding.containerTutorial.setOnClickListener(view -> {
                binding.containerTutorial.setVisibility(View.GONE);
            });
        }
    }
}
