/*
 * Shows the sticker mood menu as a three-column grid loaded through DataManager, with loading and
 * error state kept in a RecyclerViewModel bound to the layout. Taps go to one listener that picks
 * the destination from the item. A theme with an extra path opens the bot, a theme whose source is
 * Web opens the image path as a URL, and anything else opens the sticker images screen. A retry
 * button and an optional onboarding button trigger a reload and the onboarding bot.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewOnboardingBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.listeners.MoodMenuItemSelectedListener;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.listeners.SimpleObserver;
import com.test.quotegenerator.ui.activities.BotActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersImagesActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.adapters.texts.IntentionGridAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;

import java.util.List;

public class CategoriesFragment extends RefreshableFragment {
    private FragmentRecyclerViewOnboardingBinding binding;
    /**
     * Created with the fragment rather than the view, so a recreated view binds to the same
     * loading and error state.
     */
    private RecyclerViewModel recyclerViewModel = new RecyclerViewModel();
    /**
     * Both one-time events fire before the destination is chosen, so every tap is counted,
     * including web and bot taps.
     */
    private MoodMenuItemSelectedListener itemSelectedListener = moodMenuItem -> {
        AnalyticsHelper.sendOneTimeEvent("FirstMoodItemOrSelectTab");
        AnalyticsHelper.sendOneTimeEvent("FirstMoodItemPressed");
        Intent intent = new Intent(getActivity(), StickersImagesActivity.class);
        // The image path serves as the identifier for analytics, as the URL for web themes and as
        // the image_path extra.
        String intentId = moodMenuItem.getImagePath();

        if(moodMenuItem.getTheme() != null) {
            AnalyticsHelper.setSelectedIntentionId(intentId);
            AnalyticsHelper.sendEvent("Theme", "MoodTheme", intentId);
            Bundle params = new Bundle();
            params.putString("item_id", intentId);
            params.putString("content_type", "MoodTheme");
            QuoteGeneratorApplication.getFirebaseAnalytics().logEvent("select_content", params);

            // An extra path takes precedence over the Web source check. Both branches return, so
            // such items never reach the sticker images screen.
            if (moodMenuItem.getTheme().getExtraPath() != null) {
                BotActivity.start(getActivity(), moodMenuItem.getLabel(), intentId, moodMenuItem.getTheme().getExtraPath(), false);
                return;
            } else if (moodMenuItem.getTheme().getSource().equals("Web")) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentId));
                // The URL opens only if some installed activity can handle it; otherwise the tap
                // silently does nothing.
                if (webIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(webIntent);
                }
                return;
            }
        }

        // Intention items bump a per-intention choose count in preferences and pass the intention
        // id. A theme item that reaches here without an extra path or Web source opens with only
        // the title and image path.
        if (moodMenuItem.getIntention() != null) {
            Intention intention = moodMenuItem.getIntention();
            PrefManager.instance().increaseChooseIntentionCount(intention.getIntentionId());
            intent.putExtra("intention_id", intention.getIntentionId());

            AnalyticsHelper.setSelectedIntentionId(intention.getIntentionId());
            AnalyticsHelper.sendEvent("Intention", "MoodIntention", intention.getIntentionId());
            Bundle params = new Bundle();
            params.putString("item_id", intention.getIntentionId());
            params.putString("content_type", "MoodIntention");
            QuoteGeneratorApplication.getFirebaseAnalytics().logEvent("select_content", params);
        }
        intent.putExtra("title", moodMenuItem.getLabel());
        intent.putExtra("image_path", intentId);
        startActivity(intent);
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view_onboarding, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(recyclerViewModel);
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));
        // A retry passes no RefreshListener, since no refresh indicator needs stopping.
        binding.btnRetry.setOnClickListener(v -> refresh(null));

        // The cast needs the host to be StickersMainActivity. If bot requests have been disabled
        // since the button was shown, the tap hides the button instead.
        binding.btnOnboarding.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("FloatingOnBoardingTriggered");
            if (!AppConfiguration.isDisabledBotRequests(AppConfiguration.getOnboardingBotName())) {
                ((StickersMainActivity)getActivity()).startOnboardingBot();
            } else {
                binding.btnOnboarding.setVisibility(View.GONE);
            }
        });
        // Only made visible here; when bot requests are disabled the button keeps the layout's own
        // visibility.
        if (!AppConfiguration.isDisabledBotRequests(AppConfiguration.getOnboardingBotName())) {
            binding.btnOnboarding.setVisibility(View.VISIBLE);
        }

        refresh(null);
        return view;
    }

    @Override
    public void refresh(RefreshListener refreshListener) {
        // Both flags are reset before each request, so an earlier failure message is cleared while
        // reloading.
        recyclerViewModel.isDataLoading.set(true);
        recyclerViewModel.isLoadFailed.set(false);
        DataManager.requestStickersMenuItems().subscribe(new SimpleObserver<List<MoodMenuItem>>() {
            @Override
            public void onResult(List<MoodMenuItem> moodMenuItems) {
                // A null activity means the fragment was detached before the result arrived, so
                // the views and the listener are left untouched.
                if (getActivity() == null) {
                    return;
                }
                recyclerViewModel.isDataLoading.set(false);
                if (refreshListener != null) {
                    refreshListener.onRefreshed();
                }
                // Only a null list counts as a failure; an empty list installs an adapter with no
                // items and shows no error.
                if (moodMenuItems != null) {
                    binding.recyclerMenuItems.setAdapter(new IntentionGridAdapter(moodMenuItems, itemSelectedListener));
                } else {
                    recyclerViewModel.errorText.set(getString(R.string.network_error));
                    recyclerViewModel.isLoadFailed.set(true);
                }
            }
        });
    }
}
