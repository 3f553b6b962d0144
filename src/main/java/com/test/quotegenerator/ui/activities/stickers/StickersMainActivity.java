/*
 * Runs the main screen. A tabbed ViewPager is fed by StickersMainPagerAdapter, which shares a
 * swipe-to-refresh layout, and the screen also holds a side drawer, a toolbar menu, an optional
 * permanent banner and an onboarding bot. onCreate handles launch extras (a delayed quote, a
 * starter recipient), picks the opening tab from a resume counter, and schedules the bot indicator
 * four minutes later. Play Billing is connected at the end of onCreate, which must run before
 * onResume reads billingClient. Purchases from the purchase listener, from setup completion and
 * from each resume all pass through checkPurchases, which turns known SKUs into unlocks stored in
 * PrefManager.
 */
package com.test.quotegenerator.ui.activities.stickers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.ChatbotFragment;
import com.test.quotegenerator.chatbot.OnBoardingChatBot;
import com.test.quotegenerator.databinding.ActivityStickersMainBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.io.model.messaging.IncomingMessage;
import com.test.quotegenerator.io.model.recipients.Recipient;
import com.test.quotegenerator.io.model.texts.Quote;
import com.test.quotegenerator.listeners.MenuListener;
import com.test.quotegenerator.listeners.OnPageSelectedListener;
import com.test.quotegenerator.ui.activities.AdvertScreenActivity;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.NotificationActivity;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.SettingsActivity;
import com.test.quotegenerator.ui.activities.TranslationActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.ui.adapters.StickersMainPagerAdapter;
import com.test.quotegenerator.ui.dialog.HelpUsDialog;
import com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

public class StickersMainActivity extends BaseActivity {
    public static final String LAUNCH_FROM_NOTIFICATION = "launchNotification";
    public static final String TEXT_CONTENT = "textContent";
    public static final String TEXT_ID = "textId";
    public final ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private StickersMainPagerAdapter stickersMainPagerAdapter;
    /**
     * True for 2000 ms after a first back press on the first tab; a second press within that time
     * exits.
     */
    private boolean backPressedOnce;
    private BillingClient billingClient;
    private ActivityStickersMainBinding binding;
    /**
     * Holds only the delayed reveal of the bot indicator; it is cleared when the bot tab is
     * selected and in onDestroy.
     */
    private Handler handler = new Handler();

    private OnBoardingChatBot onBoardingChatBot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stickers_main);
        binding.setViewModel(this);
        initToolbar();
        initSideMenu();
        AnalyticsHelper.sendOneTimeEvent("MainScreenReached");
        AnalyticsHelper.sendOneTimeEvent("FacebookInstalled", String.valueOf(Utils.isPackageInstalled(this, "com.facebook.katana")));

        // The banner is added only when a placement is configured, PrefManager's first-time check
        // for "PermanentBanner" returns false, and the user is on the free version.
        if (AppConfiguration.getAdvertPlacements().getPermanentBanner() != null
                && !PrefManager.instance().isFirstTimeAction("PermanentBanner")
                && PrefManager.instance().isFreeVersion()) {
            AdView permanentBannerAdView = new AdView(this);
            permanentBannerAdView.setAdSize(AdSize.SMART_BANNER);
            permanentBannerAdView.setAdUnitId(AppConfiguration.getAdvertPlacements().getPermanentBanner().getID());
            binding.adViewContainer.addView(permanentBannerAdView);
            permanentBannerAdView.loadAd(new AdRequest.Builder().build());
        }

        // The adapter gets the pager and the refresh layout so its pages can work with them.
        stickersMainPagerAdapter = new StickersMainPagerAdapter(this, binding.vpItems, binding.swipeRefreshLayout);
        binding.vpItems.setAdapter(stickersMainPagerAdapter);
        binding.tabs.setupWithViewPager(binding.vpItems);

        binding.vpItems.addOnPageChangeListener(new OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                AnalyticsHelper.sendOneTimeEvent("FirstMoodItemOrSelectTab");
                AnalyticsHelper.setImageTextContext("Normal");
                // Pull-to-refresh follows the selected page: it is enabled only if that fragment
                // reports refresh as allowed.
                binding.swipeRefreshLayout.setEnabled(stickersMainPagerAdapter.getItem(position).isRefreshEnabled());
                if (stickersMainPagerAdapter.getTabName(position).equals("TrendingMessages")) {
                    Toast.makeText(StickersMainActivity.this, R.string.touch_to_send, Toast.LENGTH_SHORT).show();
                }
                // Opening the bot tab hides the indicator and scrolls the chat to its end. It also
                // clears every pending task on handler, including the four-minute indicator
                // reveal. The cast requires the item at the survey index to be a ChatbotFragment.
                if (position == stickersMainPagerAdapter.getSurveyBotIndex()) {
                    binding.ivAskHuggyIncomingMessageIndicator.setVisibility(View.GONE);
                    ((ChatbotFragment) stickersMainPagerAdapter.getItem(position)).scrollToBottom();
                    handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Refresh is off while the pager is dragging or settling, so a horizontal swipe
                // cannot start a refresh. It comes back only when the pager is idle and the
                // current page allows it.
                binding.swipeRefreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE && stickersMainPagerAdapter.getItem(binding.vpItems.getCurrentItem()).isRefreshEnabled());
            }
        });

        // A quote without a text id opens the recommendation screen with just the image URL; one
        // with a text id opens TranslationActivity with both the quote and the URL.
        if (getIntent().hasExtra("quote")) {
            AnalyticsHelper.sendEvent("SendWithDelayNotificationClicked");
            Quote quote = getIntent().getParcelableExtra("quote");
            Intent intent;
            if (quote.getTextId() == null) {
                intent = new Intent(this, TextsRecommendationActivity.class);
                intent.putExtra("image_url", getIntent().getStringExtra("image_url"));
            } else {
                intent = new Intent(this, TranslationActivity.class);
                intent.putExtra("quote", quote);
                intent.putExtra("image_url", getIntent().getStringExtra("image_url"));
            }
            startActivity(intent);
        }

        // The recipient is stored before the intention is picked, then PopularContentActivity
        // opens in text mode with the chosen intention preselected.
        if (getIntent().hasExtra("recipient_id")) {
            Recipient starterRecipient = new Recipient();
            starterRecipient.setId(getIntent().getStringExtra("recipient_id"));
            starterRecipient.setRelationTypeTag(getIntent().getStringExtra("recipient_relation"));
            PrefManager.instance().setRecipient(starterRecipient);
            PickHelper.with(this)
                    .pickIntention(starterRecipient.getRelationTypeTag(), null)
                    .subscribe(intention -> {
                        Intent intent = new Intent(this, PopularContentActivity.class);
                        intent.putExtra("text_mode", true);
                        intent.putExtra("preselectedIntention", intention);
                        startActivity(intent);
                    });
        }

        // 4 * 60 * 1000 = 240000 ms, i.e. the indicator appears four minutes after creation unless
        // the bot tab is opened first.
        handler.postDelayed(() -> {
            binding.ivAskHuggyIncomingMessageIndicator.setVisibility(View.VISIBLE);
        }, 4 * 60 * 1000);

        // A counter value of 1 leaves the pager on its first page, and 3 jumps to the survey bot.
        // Any other value, such as 2 or 4, animates to page 1.
        int appResumeCount = PrefManager.instance().increaseCounter("AppResume");
        switch (appResumeCount) {
            case 1:
                break;
            case 3:
                binding.vpItems.setCurrentItem(stickersMainPagerAdapter.getSurveyBotIndex());
                break;
            default:
                binding.vpItems.setCurrentItem(1, true);
                break;
        }

        // Runs after the counter switch, so a notification launch with daily sending enabled
        // overrides the tab chosen there.
        if (getIntent().getBooleanExtra(LAUNCH_FROM_NOTIFICATION, false) && PrefManager.instance().isSendDaily()) {
            binding.vpItems.setCurrentItem(stickersMainPagerAdapter.getAskHuggyIndex());
        }

        setListeners();
        onBoardingChatBot = new OnBoardingChatBot(binding, this);
        ((QuoteGeneratorApplication) getApplication()).updateBotQuestions();
        // Called last in onCreate; onResume, which follows, relies on billingClient being built.
        initBillingClient();
    }

    @Override
    protected void onDestroy() {
        // The incoming message indicator is not shown for a screen that is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void startOnboardingBot() {
        onBoardingChatBot.start();
    }

    private void setListeners() {
        // After 60 seconds the toolbar owl switches to its animated drawable; tapping btnAskHuggy
        // sets the still icon back.
        binding.ivBotIcon.postDelayed(() -> {
            binding.ivBotIcon.setImageResource(R.drawable.anim_owl);
        }, 60_000);

        binding.btnSetupKeyboard.setOnClickListener(v -> Utils.setupKeyboard(this));
        // Visibility of the keyboard setup button comes from the app configuration on each
        // creation.
        binding.btnSetupKeyboard.setVisibility(AppConfiguration.isShowEmojiKeyboardIcon(this) ? View.VISIBLE : View.GONE);
        // Swallows clicks on the tutorial overlay
        binding.containerTutorial.setOnClickListener(v -> {

        });
        binding.ivCloseOnboarding.setOnClickListener(v -> {
            binding.containerTutorial.setVisibility(View.GONE);
            AnalyticsHelper.sendEvent("OnboardingBotClosed");
        });
        binding.btnIncomingMessages.setOnClickListener(v -> {
            startActivity(new Intent(this, NotificationActivity.class));
        });
        binding.btnAskHuggy.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("SurveyBotClicked");
            binding.vpItems.setCurrentItem(stickersMainPagerAdapter.getSurveyBotIndex());
            binding.ivBotIcon.setImageResource(R.drawable.ic_toolbar_owl);
        });
    }

    /**
     * The tutorial overlay is hidden first, so it never covers the tab being switched to.
     */
    public void selectTab(int position) {
        binding.containerTutorial.setVisibility(View.GONE);
        binding.vpItems.setCurrentItem(position, true);
    }

    /**
     * Starts an in-app purchase for the given SKU. Its outcome arrives in the purchases listener
     * set in initBillingClient, which hands owned items to checkPurchases.
     */
    public void startPurchasing(String skuId) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSku(skuId)
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.launchBillingFlow(this, params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            AnalyticsHelper.sendEvent("OpenSideMenu");
            binding.drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries only while connected; when setup has not finished yet, onBillingSetupFinished
        // performs the same check instead.
        if (billingClient.isReady()) {
            Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
            if (result != null && result.getPurchasesList() != null) {
                checkPurchases(result.getPurchasesList());
            }
        }
        // Skipped on the first launch, so the ad screen never follows the very first start.
        if (!PrefManager.instance().isAppFirstLaunch()) {
            AnalyticsHelper.sendEvent("ResumeActivity");
            if (AppConfiguration.isDisplayAdMob()) {
                AdvertScreenActivity.start(this, true);
            }
        }
        if (AppConfiguration.isRestartMainActivity()) {
            restartActivity();
        }

        // Any recipient stored earlier, including one set from launch extras, is cleared on every
        // resume.
        PrefManager.instance().setRecipient(null);
        // Only in test mode with a stored id, messages newer than the last stored time are
        // fetched. A list of 3 shows the button with "3", while an empty or null result hides it.
        if (AppConfiguration.isTestMode() && PrefManager.instance().getFacebookId() != null) {
            ApiClient.getInstance().getMessagingService()
                    .getIncomingMessages(PrefManager.instance().getFacebookId(), PrefManager.instance().getLastIncomingMessageTime())
                    .enqueue(new Callback<List<IncomingMessage>>(this) {
                                 @Override
                                 public void onDataLoaded(List<IncomingMessage> data) {
                                     if (data != null && data.size() > 0) {
                                         binding.btnIncomingMessages.setVisibility(View.VISIBLE);
                                         binding.tvIncomingMessagesCount.setText(String.valueOf(data.size()));
                                     } else {
                                         binding.btnIncomingMessages.setVisibility(View.GONE);
                                     }
                                 }
                             }
                    );
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: close the drawer, then close the tutorial, then return to the
        // first tab. Only on the first tab does it take two presses within 2000 ms to exit.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if (binding.containerTutorial.getVisibility() == View.VISIBLE) {
            AnalyticsHelper.sendEvent("OnboardingBotClosed");
            binding.containerTutorial.setVisibility(View.GONE);
            return;
        }
        if (binding.vpItems.getCurrentItem() > 0) {
            binding.vpItems.setCurrentItem(0, true);
            return;
        }
        if (!backPressedOnce) {
            backPressedOnce = true;
            Toast.makeText(this, R.string.back_exit_hint, Toast.LENGTH_SHORT).show();
            // Posted on a separate Handler, so clearing the handler field when the bot tab opens
            // does not cancel this reset.
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        } else {
            super.onBackPressed();
        }
    }

    private void initSideMenu() {
        // Selecting a menu entry closes the drawer; selecting an intention from the side menu does
        // nothing here.
        SideMenuFragment sideMenuFragment = (SideMenuFragment) getSupportFragmentManager().findFragmentById(R.id.sliding_menu_fragment);
        sideMenuFragment.setMenuListener(new MenuListener() {
            @Override
            public void onMenuSelected() {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }

            @Override
            public void onIntentionSelected(Intention intention) {
            }
        });
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Returns true only for settings and help-us, so other items fall through to the default
        // handling.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_settings) {
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            } else if (item.getItemId() == R.id.action_help_us) {
                HelpUsDialog.show(this);
                return true;
            }
            return false;
        });
    }

    private void initBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .setListener((responseCode, purchases) -> {
                    if (responseCode == 7) { // item already owned
                        // All owned in-app purchases are re-read and applied, since this response
                        // comes without a usable purchase list.
                        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
                        if (result != null) {
                            checkPurchases(result.getPurchasesList());
                        }
                    }
                    // A successful flow applies the purchases passed to the listener directly.
                    if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
                        checkPurchases(purchases);
                    }
                })
                .build();
        // As soon as setup reports back, the owned in-app purchases are re-applied. A
        // disconnection does nothing, so billingClient stays unconnected until the next creation.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                checkPurchases(billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList());
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Maps each owned SKU to its unlock. The ad-free SKU unlocks the full version, and the
     * categories SKU sets the free unlock count to 1000. Other SKUs are ignored. Both log
     * "PurchaseRestored", and applying the same list again only rewrites the same values.
     */
    private void checkPurchases(List<Purchase> purchases) {
        if (purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            switch (purchase.getSku()) {
                case "four_dollars_adfree_unlocking":
                    AnalyticsHelper.sendEvent("PurchaseRestored");
                    PrefManager.instance().unlockFullVersion();
                    break;
                case "one_dollar_unlimited_categories":
                    AnalyticsHelper.sendEvent("PurchaseRestored");
                    PrefManager.instance().setFreeUnlockCount(1000);
                    break;
            }
        }
    }

}
