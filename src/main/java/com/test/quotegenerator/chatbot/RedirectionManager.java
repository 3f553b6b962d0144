package com.test.quotegenerator.chatbot;

import android.app.Activity;
import android.content.Intent;

import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

/**
 * Maps a redirect step's parameter type to a screen; unknown types do nothing.
 */
public class RedirectionManager {
    public static void handleRedirectAction(Activity activity, BotSequence.Step step) {
        switch (step.getParameters().getType()) {
            // Opens popular content in text mode with the step's path as the preselected intention
            // id and an empty label.
            case "TextCategory":
                Intent intent = new Intent(activity, PopularContentActivity.class);
                intent.putExtra("text_mode", true);
                Intention intention = new Intention();
                intention.setIntentionId(step.getParameters().getPath());
                intention.setLabel("");
                intent.putExtra("preselectedIntention", intention);
                activity.startActivity(intent);
                break;
            case "GifCategory":
                GifsListActivity.start(activity, "", step.getParameters().getPath());
                break;
            case "ImageCategory":
                StickersImagesActivity.show(activity, step.getParameters().getPath(), null, "");
                break;
            case "Tab":
                handleTabRedirection(activity, step);
                break;
        }
    }

    /**
     * Translates a tab name from the step path into a tab index of StickersMainActivity; an
     * unknown name falls back to index 0, the same as StickersEmoji.
     */
    private static void handleTabRedirection(Activity activity, BotSequence.Step step) {
        int position = 0;
        switch (step.getParameters().getPath()) {
            case "DailyIdeas":
                position = 1;
                break;
            case "StickersEmoji":
                position = 0;
                break;
            case "Gifs":
                position = 4;
                break;
            case "Huggy":
                position = 6;
                break;
            case "UsefulMessages":
                position = 7;
                break;
            case "Recipients":
                position = 8;
                break;
            case "SurveyPony":
                position = 2;
                break;
            case "Vote":
                position = 15;
                break;

        }
        ((StickersMainActivity) activity).selectTab(position);
    }
}
