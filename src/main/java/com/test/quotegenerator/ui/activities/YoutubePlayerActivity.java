/*
 * Shows a single YouTube video. The layout's player view is initialized and, once ready, cues the
 * video whose id arrives as the intent extra under ID.
 */
package com.test.quotegenerator.ui.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityYoutubePlayerBinding;
import com.test.quotegenerator.utils.Logger;

public class YoutubePlayerActivity extends YouTubeBaseActivity {

    /**
     * Intent extra key under which callers must put the video id before starting this activity.
     */
    public static final String ID = "id";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityYoutubePlayerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube_player);
        binding.youtubeView.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {

                // cueVideo prepares the video without starting playback, so playback waits for the
                // user.
                player.cueVideo(getIntent().getStringExtra(ID));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                // A failure is only logged, and the activity stays open without a working player.
                Logger.e("failure : " + result.toString());
            }
        });
    }
}
