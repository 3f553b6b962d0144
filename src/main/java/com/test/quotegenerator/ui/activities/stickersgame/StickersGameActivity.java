/*
 * Entry screen of the stickers game. It shows the intro layout with an up button, and its play
 * button opens the theme chooser, which leads on to picking a user and then the play screen.
 */
package com.test.quotegenerator.ui.activities.stickersgame;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityGameStickersBinding;
import com.test.quotegenerator.ui.activities.BaseActivity;

public class StickersGameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGameStickersBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_game_stickers);
        setSupportActionBar(binding.toolbar);
        // This cannot be null here because setSupportActionBar was called just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnPlay.setOnClickListener(v -> {
            startActivity(new Intent(this, StickersGameChooseThemeActivity.class));
        });
    }
}
