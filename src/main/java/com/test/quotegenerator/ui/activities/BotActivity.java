/*
 * Plays a theme's chat bot. start packs the title, image path, sequence path and onboarding flag
 * into the intent, and onCreate reads them back to title the toolbar, send an analytics event and
 * set up the chat list with its adapter. After the list's queued work has run, loadSequence shows
 * a loading view in the adapter's commands row and fetches the bot sequence for the path. It then
 * hands the sequence to a SequenceHandler that plays it step by step through the same adapter. The
 * sequence path is kept in a field because both the request and the handler need it.
 */
package com.test.quotegenerator.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.ChatAdapter;
import com.test.quotegenerator.chatbot.SequenceHandler;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.databinding.ActivityBotBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.utils.UtilsUI;

/**
 * The chat of a theme's bot, under the theme's title: the bot sequence named by the theme's extra
 * path is fetched from the configuration and played.
 */
public class BotActivity extends BaseActivity {
    /**
     * Intent extra keys: start writes them and onCreate reads them back, so both sides must use
     * these same constants.
     */
    private static final String TITLE = "title";
    private static final String IMAGE_PATH = "image_path";
    private static final String SEQUENCE_PATH = "sequence_path";
    private static final String IS_ONBOARDING = "is_onboarding";

    private ChatAdapter chatAdapter;
    private String sequencePath;

    /**
     * The image path is only sent as the analytics label, extraPath names the sequence to fetch,
     * and isOnBoarding switches the adapter to its onboarding mode.
     */
    public static void start(Activity activity, String title, String imagePath, String extraPath, boolean isOnBoarding) {
        Intent intent = new Intent(activity, BotActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(IMAGE_PATH, imagePath);
        intent.putExtra(SEQUENCE_PATH, extraPath);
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

        sequencePath = getIntent().getStringExtra(SEQUENCE_PATH);
        AnalyticsHelper.sendEvent("Bot", "ThemeBot", getIntent().getStringExtra(IMAGE_PATH));
        chatAdapter = new ChatAdapter(this, binding.rvChat);
        chatAdapter.setAvatarImage(R.drawable.ic_onboarding_bot);
        // The extra defaults to false when missing, so a caller that sets nothing gets the plain
        // chat.
        if (getIntent().getBooleanExtra(IS_ONBOARDING, false)) {
            chatAdapter.setOnBoarding();
        }
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChat.setAdapter(chatAdapter);
        // The request waits for the list to lay out its commands row.
        binding.rvChat.post(this::loadSequence);
    }

    /**
     * Without a commands row there is nowhere to show the loading view or the commands, so the
     * request is not made at all.
     */
    private void loadSequence() {
        if (chatAdapter.getBotCommandsView() == null) {
            return;
        }
        chatAdapter.getBotCommandsView().showLoadingView();
        ApiClient.getInstance().configService.getBotSequence(sequencePath)
                .enqueue(new Callback<BotSequence>(this) {
                    @Override
                    public void onDataLoaded(BotSequence sequence) {
                        // A null sequence is treated as a failed load: the loading view is
                        // cleared, the network error is shown, and nothing is played.
                        if (sequence == null) {
                            chatAdapter.getBotCommandsView().clearCommand();
                            UtilsUI.showErrorInSnackBar(BotActivity.this, getString(R.string.network_error));
                            return;
                        }
                        // The handler drives the conversation from its first step; the empty
                        // onSequenceEnd leaves the screen open when the sequence ends.
                        new SequenceHandler(sequencePath, chatAdapter, sequence, new SequenceHandler.SequenceListener() {
                            @Override
                            protected void onSequenceEnd() {
                            }
                        }).startStep();
                    }
                });
    }
}
