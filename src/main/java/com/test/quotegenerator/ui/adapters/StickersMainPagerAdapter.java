/*
 * Builds the ordered list of tabs for a ViewPager and serves each tab's fragment, title and name
 * to it by position. The constructor hooks the pull-to-refresh gesture to whichever page is on
 * screen, then fills the list once through initPages. While filling, it records the positions of
 * the two chatbot pages so callers can jump to them. A shared listener reacts to image picks in
 * the image tabs by opening the text recommendation screen with the current page's intention id.
 * Page is an immutable record holding a tab's internal name, visible title, fragment and optional
 * intention id.
 */
package com.test.quotegenerator.ui.adapters;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.ChatbotFragment;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.listeners.ImageSelectedListener;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.ui.fragments.tabs.CategoriesFragment;
import com.test.quotegenerator.ui.fragments.tabs.CategoriesGifFragment;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsFragment;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsRecipientFragment;
import com.test.quotegenerator.ui.fragments.tabs.DailySuggestionsSwipeFragment;
import com.test.quotegenerator.ui.fragments.tabs.DonationFragment;
import com.test.quotegenerator.ui.fragments.tabs.GifAnimationFragment;
import com.test.quotegenerator.ui.fragments.tabs.PickImageFragment;
import com.test.quotegenerator.ui.fragments.tabs.PickRecipientsFragment;
import com.test.quotegenerator.ui.fragments.tabs.PromoFragment;
import com.test.quotegenerator.ui.fragments.tabs.RefreshableFragment;
import com.test.quotegenerator.ui.fragments.tabs.StickerPalsFragment;
import com.test.quotegenerator.ui.fragments.tabs.SuggestionsSettingsFragment;
import com.test.quotegenerator.ui.fragments.tabs.UnlockThemeFragment;
import com.test.quotegenerator.ui.fragments.tabs.UsefulMessagesFragment;
import com.test.quotegenerator.utils.AppRater;
import com.test.quotegenerator.utils.Utils;

import java.util.ArrayList;

public class StickersMainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Tab order is list order; it is filled once during construction, and every position-based
     * method indexes straight into it.
     */
    private ArrayList<Page> pages = new ArrayList<>();
    private ViewPager viewPager;
    private AppCompatActivity activity;

    /**
     * Position of the "Ask huggy" chatbot page, set in initPages right after that page is added.
     */
    private int askHuggyIndex;

    /**
     * Position of the survey bot page: 2 normally, or 3 when the extra HelpUs page is inserted
     * after Categories.
     */
    private int surveyBotIndex;

    public int getAskHuggyIndex() {
        return askHuggyIndex;
    }

    public int getSurveyBotIndex() {
        return surveyBotIndex;
    }

    public static final String STICKER_PALS_TAB = "StickerPals";
    public static final String TRENDING_MESSAGE_TAB = "TrendingMessages";

    public StickersMainPagerAdapter(AppCompatActivity activity, ViewPager viewPager, SwipeRefreshLayout refreshLayout) {
        super(activity.getSupportFragmentManager());

        this.activity = activity;
        this.viewPager = viewPager;

        // The lambda reads pages and the current item only when the gesture happens, so it sees
        // the list that initPages fills below. The spinner stops only when that fragment invokes
        // the completion callback.
        refreshLayout.setOnRefreshListener(() -> {
            AnalyticsHelper.sendEvent("PullToRefresh");
            pages.get(viewPager.getCurrentItem()).fragment.refresh(() -> refreshLayout.setRefreshing(false));
        });

        initPages();
    }

    private void initPages() {
        pages.add(new Page("Categories", activity.getString(R.string.tab_categories_title), new CategoriesFragment()));
        // The early HelpUs tab appears only when the AppResume counter is exactly 5 and the rate
        // dialog would be shown. In that case every later index shifts by one, and two pages share
        // the name "HelpUs".
        if (PrefManager.instance().getCounter("AppResume") == 5 && AppRater.isShowAppRateDialog(activity)) {
            pages.add(new Page("HelpUs", activity.getString(R.string.help_us_title), new DonationFragment()));
        }
        pages.add(new Page("DailySuggestion", activity.getString(R.string.daily_suggestions), new DailySuggestionsFragment()));
        pages.add(new Page("Bot survey", "Robin Hoot",
                ChatbotFragment.newInstance(AppConfiguration.getSurveyBotName(), R.drawable.ic_survey_avatar, false)));
        surveyBotIndex = pages.size() - 1;

        // Adds one tab per configured recipient with notifications enabled, in configuration
        // order. For example, three recipients with two enabled add two tabs, which pushes
        // askHuggyIndex up by two.
        for (Recipient recipient :AppConfiguration.getRecipientsList()) {
            if (PrefManager.instance().isRecipientNotificationEnabled(recipient.getId())) {
                pages.add(new Page(recipient.getId(), recipient.getLocalizedLabel(), DailySuggestionsRecipientFragment.newInstance(recipient)));
            }
        }

        // This is the only page given an intention id; all other pages get null through the
        // three-argument constructor.
        pages.add(new Page("I think of you", activity.getString(R.string.intention_i_think_of_you), PickImageFragment.newInstance("specialoccasions/I-think-of-you", imageSelectedListener), "016E91"));
        pages.add(new Page("Gifs", activity.getString(R.string.gifs), new CategoriesGifFragment()));
        pages.add(new Page("Promo", activity.getString(R.string.promo), new PromoFragment()));
        pages.add(new Page("Pairs", activity.getString(R.string.intention_pairs), PickImageFragment.newInstance("themes/pairs", imageSelectedListener)));
        pages.add(new Page("Ask huggy", activity.getString(R.string.bot_survey), ChatbotFragment.newInstance(AppConfiguration.getHuggyBotName(), R.drawable.ic_huggy_avatar, false)));
        askHuggyIndex = pages.size() - 1;
        pages.add(new Page("Useful messages", activity.getString(R.string.usefull_messages), new UsefulMessagesFragment()));
        pages.add(new Page("Recipients", activity.getString(R.string.recipients_tab), new PickRecipientsFragment()));
        // StickerPals here and Suggestions below exist only in test mode, so the tab count and
        // later positions differ between modes.
        if (AppConfiguration.isTestMode()) {
            pages.add(new Page(STICKER_PALS_TAB, activity.getString(R.string.stickers_pals), new StickerPalsFragment()));
        }
        pages.add(new Page("AnimatedGif", activity.getString(R.string.animated_gif), new GifAnimationFragment()));
        // hide suggestions settings for prod mode
        if (AppConfiguration.isTestMode()) {
            pages.add(new Page("Suggestions", activity.getString(R.string.suggestions), new SuggestionsSettingsFragment()));
        }
        pages.add(new Page("HelpUs", activity.getString(R.string.help_us_title), new DonationFragment()));
        pages.add(new Page("Vote", activity.getString(R.string.vote), new DailySuggestionsSwipeFragment()));
        // The unlock tab stays last and is left out once all themes are unlocked.
        if (!PrefManager.instance().isAllThemesUnlocked())
            pages.add(new Page("Bonus stickers", activity.getString(R.string.unlock_sticker), new UnlockThemeFragment()));
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Returns the instance built in initPages. FragmentPagerAdapter asks for it only when it holds
     * no fragment for that position yet.
     */
    @Override
    public RefreshableFragment getItem(int position) {
        return pages.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    /**
     * Returns the internal name, not the localized title. Because "HelpUs" can occur twice, a name
     * does not always map to a single position.
     */
    public String getTabName(int pos) {
        return pages.get(pos).name;
    }

    private ImageSelectedListener imageSelectedListener = new ImageSelectedListener() {
        @Override
        public void onImageSelected(String imageRestUrl, String imagePath) {
            AnalyticsHelper.sendEvent("Image", "ImageSelected", Utils.getFilenameFromUri(imageRestUrl));
            Intent intent = new Intent(activity, TextsRecommendationActivity.class);
            intent.putExtra("image_url", imageRestUrl);
            intent.putExtra("context", AnalyticsHelper.getImageTextContext());
            intent.putExtra("image_path", imagePath);
            intent.putExtra("intention_id", pages.get(viewPager.getCurrentItem()).intentionId);
            activity.startActivity(intent);
        }
    };

    public static class Page {
        public final String name;
        public final String title;
        public final RefreshableFragment fragment;
        public final String intentionId;

        /**
         * Same as the full constructor with a null intention id.
         */
        public Page(String name, String title, RefreshableFragment fragment) {
            this(name, title, fragment, null);
        }

        public Page(String name, String title, RefreshableFragment fragment, String intentionId) {
            this.name = name;
            this.title = title;
            this.fragment = fragment;
            this.intentionId = intentionId;
        }
    }
}
