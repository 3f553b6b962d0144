/*
 * Turns a bot step's redirect parameters into navigation: the parameter type picks the target
 * screen and the parameter path supplies the category id or tab name. The three category types
 * open text, GIF or image listing screens with the path as the category, while Tab switches a page
 * in the current hub screen. A type outside the four handled values does nothing.
 */
package com.test.quotegenerator.chatbot;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.GifsListActivity;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;

public class RedirectionManager {
    public static void handleRedirectAction(Activity activity, BotSequence.Step step) {
        switch (step.getParameters().getType()) {
            case "TextCategory":
                // Text categories reuse PopularContentActivity in text mode, preselecting an
                // Intention whose id is the path and whose label is empty.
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
     * Translates a tab name from the step path into the position of the page it names in the
     * hub's pager at the time, so conditional tabs before it do not shift the link; an unknown
     * name falls back to index 0, the same as StickersEmoji.
     */
    private static void handleTabRedirection(Activity activity, BotSequence.Step step) {
        // The caller must be a StickersMainActivity showing the vp_items pager backed by a
        // StickersMainPagerAdapter; the casts here and at the end throw otherwise.
        StickersMainPagerAdapter tabs = (StickersMainPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp_items)).getAdapter();
        int position = 0;
        String name = null;
        switch (step.getParameters().getPath()) {
            case "DailyIdeas":
                name = "DailySuggestion";
                break;
            case "StickersEmoji":
                position = 0;
                break;
            case "Gifs":
                name = "Gifs";
                break;
            case "Huggy":
                // Huggy and SurveyPony take their index straight from the adapter and leave name
                // null, so the matching loop below keeps that index.
                position = tabs.getAskHuggyIndex();
                break;
            case "UsefulMessages":
                name = "Useful messages";
                break;
            case "Recipients":
                name = "Recipients";
                break;
            case "SurveyPony":
                position = tabs.getSurveyBotIndex();
                break;
            case "Vote":
                name = "Vote";
                break;

        }
        // Compares each tab title to the mapped name, and if two titles match, the later index
        // wins. For example, path Vote with tabs DailySuggestion, Gifs, Vote gives position 2.
        for (int i = 0; i < tabs.getCount(); i++) {
            if (tabs.getTabName(i).equals(name)) {
                position = i;
            }
        }
        ((StickersMainActivity) activity).selectTab(position);
    }
}
