package com.test.quotegenerator.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.ChatbotFragment;
import com.test.quotegenerator.databinding.ActivityBotBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;

/**
 * The chat with the bot of a theme, under the theme's title.
 */
public class BotActivity extends BaseActivity {
    private static final String TITLE = "title";
    private static final String IMAGE_PATH = "image_path";
    private static final String BOT_NAME = "bot_name";
    private static final String IS_ONBOARDING = "is_onboarding";

    /**
     * The extra path of a theme names its bot.
     */
    public static void start(Activity activity, String title, String imagePath, String extraPath, boolean isOnBoarding) {
        Intent intent = new Intent(activity, BotActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(IMAGE_PATH, imagePath);
        intent.putExtra(BOT_NAME, extraPath);
        intent.putExtra(IS_ONBOARDING, isOnBoarding);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBotBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bot);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(TITLE));

        String botName = getIntent().getStringExtra(BOT_NAME);
        AnalyticsHelper.sendEvent("Bot", "ThemeBot", botName, getIntent().getStringExtra(IMAGE_PATH));
        // Added again when the screen is made again, as the fragment keeps its bot in fields.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ChatbotFragment.newInstance(botName, R.drawable.ic_onboarding_bot,
                        getIntent().getBooleanExtra(IS_ONBOARDING, false)))
                .commit();
    }
}
