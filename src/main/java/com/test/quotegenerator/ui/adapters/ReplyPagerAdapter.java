/*
 * Builds a pager of image sources for replies: an optional tab for a given intention, six fixed
 * theme and occasion tabs, then favorites and daily suggestions. Each page holds a title, its
 * fragment and an optional intention id, and getIntentionId lets the host map a tab position back
 * to an intention. The picker and favorites fragments share one listener. In pick mode it sends
 * the chosen image straight to Facebook Messenger; otherwise it opens the send-chooser dialog.
 */
package com.test.quotegenerator.ui.adapters;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.listeners.ImageSelectedListener;
import com.test.quotegenerator.ui.dialog.SendChooserDialog;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsFragment;
import com.test.quotegenerator.ui.fragments.tabs.FavoritesFragment;
import com.test.quotegenerator.ui.fragments.tabs.PickImageFragment;
import com.test.quotegenerator.utils.UtilsShare;

import java.util.ArrayList;

public class ReplyPagerAdapter extends FragmentPagerAdapter {
    /**
     * List order is the tab order; when an intention is given, every later tab sits one position
     * further along.
     */
    private ArrayList<ReplyPage> pages = new ArrayList<>();
    private AppCompatActivity activity;

    public ReplyPagerAdapter(AppCompatActivity activity, Intention intention) {
        super(activity.getSupportFragmentManager());
        // Must be assigned before initPages, which reads tab titles through activity.getString.
        this.activity = activity;
        // With an intention there are 9 pages and the intention's own picker is at position 0;
        // without one there are 8.
        if (intention != null)
            pages.add(new ReplyPage(intention.getLabel(),
                    PickImageFragment.newInstance(intention.getImagePath(), imageSelectedListener), intention.getIntentionId()));
        initPages();
        pages.add(new ReplyPage(activity.getString(R.string.favorites), FavoritesFragment.newInstance(imageSelectedListener), null));
        // Unlike the other pages, the daily suggestions tab gets no image listener.
        pages.add(new ReplyPage(activity.getString(R.string.daily_suggestions), new DailySuggestionsFragment(), null));
    }

    /**
     * Adds six picker tabs by asset path: emoji and flowers have no intention id, and each of the
     * four occasion tabs carries a fixed intention id string.
     */
    private void initPages() {
        pages.add(new ReplyPage(activity.getString(R.string.emoji), PickImageFragment
                .newInstance("themes/emoticons", imageSelectedListener), null));
        pages.add(new ReplyPage(activity.getString(R.string.intention_flowers), PickImageFragment
                .newInstance("themes/flowers", imageSelectedListener), null));
        pages.add(new ReplyPage(activity.getString(R.string.intention_i_miss_you), PickImageFragment
                .newInstance("specialoccasions/I-miss-you", imageSelectedListener), "8ED62C"));
        pages.add(new ReplyPage(activity.getString(R.string.intention_i_think_of_you), PickImageFragment
                .newInstance("specialoccasions/I-think-of-you", imageSelectedListener), "016E91"));
        pages.add(new ReplyPage(activity.getString(R.string.intention_i_love_you), PickImageFragment
                .newInstance("specialoccasions/I-love-you", imageSelectedListener), "5CDCF2"));
        pages.add(new ReplyPage(activity.getString(R.string.intention_good_night), PickImageFragment
                .newInstance("specialoccasions/good-night", imageSelectedListener), "D392C1"));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor passes it to the fragments. The tag argument is not used.
     */
    private ImageSelectedListener imageSelectedListener = new ImageSelectedListener() {
        @Override
        public void onImageSelected(String url, String tag) {
            if (AppConfiguration.isPickMode()){
                UtilsShare.sendToFacebookMessenger(activity, url, null, PictureSource.SERVER, false);
            } else {
                SendChooserDialog.show(activity, url, null, false);
            }
        }
    };

    /**
     * Returns null for the favorites, daily suggestions, emoji and flowers tabs, and throws
     * IndexOutOfBoundsException for a position outside the page list.
     */
    public String getIntentionId(int position){
        return pages.get(position).intentionId;
    }

    /**
     * Immutable record of one tab: its title, its fragment, and an intention id that may be null.
     */
    private class ReplyPage {
        private final String title;
        private final Fragment fragment;
        private final String intentionId;

        public ReplyPage(String title, Fragment fragment, String intentionId) {
            this.title = title;
            this.fragment = fragment;
            this.intentionId = intentionId;
        }
    }
}
