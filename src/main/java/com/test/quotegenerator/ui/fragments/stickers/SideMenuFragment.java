/*
 * Builds the side navigation menu and turns each tap into an action. The layout is bound to this
 * fragment, so it reads the public observable flags to decide what to show and calls
 * menuOptionSelected with the tapped view. Most flags are fixed when the fragment is constructed,
 * from AppConfiguration and PrefManager. The Facebook flag is recomputed each time the view is
 * created. After any tap is handled, an optional MenuListener is notified.
 */
package com.test.quotegenerator.ui.fragments.stickers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.battlestickers.GameRegistrationActivity;
import com.test.quotegenerator.databinding.FragmentSideMenuBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.listeners.MenuListener;
import com.test.quotegenerator.ui.activities.FeedbackActivity;
import com.test.quotegenerator.ui.activities.NotificationActivity;
import com.test.quotegenerator.ui.activities.PopularContentActivity;
import com.test.quotegenerator.ui.activities.SearchActivity;
import com.test.quotegenerator.ui.activities.SettingsActivity;
import com.test.quotegenerator.ui.activities.SetupReminderActivity;
import com.test.quotegenerator.ui.activities.TrendingMessagesActivity;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.activities.recommendation.FavoritesActivity;
import com.test.quotegenerator.ui.activities.recommendation.QuizListActivity;
import com.test.quotegenerator.ui.activities.social.NotificationMessagesActivity;
import com.test.quotegenerator.ui.activities.social.ProfileActivity;
import com.test.quotegenerator.ui.activities.social.UserSearchActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMostPopularActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersUnlockThemeActivity;
import com.test.quotegenerator.ui.activities.stickersgame.StickersGameActivity;
import com.test.quotegenerator.ui.dialog.HelpUsDialog;
import com.test.quotegenerator.ui.dialog.PurchaseFullVersionDialog;
import com.test.quotegenerator.utils.Utils;

import io.reactivex.functions.Consumer;

public class SideMenuFragment extends Fragment {

    /**
     * These flags are read once, when the fragment instance is created, so later changes to the
     * configuration or preferences show up only in a new fragment.
     */
    public final ObservableBoolean isTestMode = new ObservableBoolean(AppConfiguration.isTestMode());
    public final ObservableBoolean isFacebookEnabled = new ObservableBoolean(false);
    public final ObservableBoolean isMBTIEnabled = new ObservableBoolean(!AppConfiguration.isFacebookMessengerIntegration());
    /**
     * True only when the stored state says free version and purchases are enabled as well; if
     * either is false, the flag is false.
     */
    public final ObservableBoolean isFreeVersion = new ObservableBoolean(PrefManager.instance().isFreeVersion() && AppConfiguration.isPurchaseEnabled());
    public final ObservableBoolean setupKeyboardVisible = new ObservableBoolean(AppConfiguration.isShowEmojiOptionInSideMenu());

    private FragmentSideMenuBinding binding;
    /**
     * Optional; when null, selections still work but nobody is notified afterwards.
     */
    private MenuListener menuListener;


    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_side_menu, container, false);
        binding = DataBindingUtil.bind(view);
        // The fragment itself is the binding's view model, so the layout reaches the flags and
        // menuOptionSelected directly.
        binding.setViewModel(this);

        // Set after binding, so the bound views update through the ObservableBoolean. It depends
        // on whether the Facebook app package is installed when the view is created.
        isFacebookEnabled.set(Utils.isPackageInstalled(getActivity(), "com.facebook.katana"));
        return view;
    }

    /**
     * Checks the view id against each option in turn with independent ifs and never returns early.
     * An id that matches no option only reaches the listener call at the end.
     */
    public void menuOptionSelected(View view) {

        int id = view.getId();
        // The profile opens only if a Facebook id is stored; without one the tap does nothing
        // except notify the listener.
        if (id == R.id.menu_profile && PrefManager.instance().getFacebookId() != null) {
            Intent intent = new Intent(getContext(), ProfileActivity.class);
            intent.putExtra("user_id", PrefManager.instance().getFacebookId());
            intent.putExtra("device_id", AppConfiguration.getDeviceId());
            startActivity(intent);
        }
        if (id == R.id.menu_search) {
            startActivity(new Intent(getContext(), SearchActivity.class));
        }

        if (id == R.id.menu_setup_keyboard) {
            Utils.setupKeyboard(getActivity());
        }

        if (id == R.id.menu_search_users) {
            startActivity(new Intent(getContext(), UserSearchActivity.class));
        }

        if (id == R.id.menu_settings) {
            startActivity(new Intent(getContext(), SettingsActivity.class));
        }

        if (id == R.id.menu_quiz) {
            AnalyticsHelper.sendEvent("QuizOpened");
            startActivity(new Intent(getActivity(), QuizListActivity.class));
        }

        if (id == R.id.menu_popular_images) {
            AnalyticsHelper.sendEvent("PopularImagesOpen");
            startActivity(new Intent(getActivity(), PopularContentActivity.class));
        }

        if (id == R.id.menu_battle_stickers) {
            startActivity(new Intent(getActivity(), GameRegistrationActivity.class));
        }

        // Popular texts reuses the popular images screen; the only difference is the text_mode
        // extra set to true.
        if (id == R.id.menu_popular_texts) {
            AnalyticsHelper.sendEvent("PopularTextsOpen");
            Intent intent = new Intent(getActivity(), PopularContentActivity.class);
            intent.putExtra("text_mode", true);
            startActivity(intent);
        }

        if (id == R.id.menu_invite_facebook) {
            Utils.inviteUsers(getActivity());
        }

        if (id == R.id.menu_favorites) {
            startActivity(new Intent(getActivity(), FavoritesActivity.class));
        }

        if (id == R.id.menu_ad_free_version) {
            // The cast needs the host to be an AppCompatActivity; any other host throws
            // ClassCastException here.
            PurchaseFullVersionDialog.show((AppCompatActivity) getActivity(), null, null);
        }

        if (id == R.id.menu_trending_messages) {
            startActivity(new Intent(getActivity(), TrendingMessagesActivity.class));
        }

        if (id == R.id.menu_mbti) {
            startActivity(new Intent(getActivity(), QuestionsActivity.class));
        }

        if (id == R.id.menu_help_us) {
            HelpUsDialog.show((AppCompatActivity) getActivity());
        }

        if (id == R.id.menu_unlock_theme) {
            startActivity(new Intent(getActivity(), StickersUnlockThemeActivity.class));
        }

        if (id == R.id.menu_game_of_stickers) {
            startActivity(new Intent(getActivity(), StickersGameActivity.class));
        }

        if (id == R.id.menu_most_popular) {
            startActivity(new Intent(getActivity(), StickersMostPopularActivity.class));
        }

        if (id == R.id.menu_reminder) {
            startActivity(new Intent(getActivity(), SetupReminderActivity.class));
        }

        // Two picks run in sequence: first a user, then an intention with a fixed argument. The
        // notification messages screen opens only once the intention is emitted. The values picked
        // are not forwarded to that screen.
        if (id == R.id.menu_fortune_cookie) {
            PickHelper.with(getActivity())
                    .pickUser()
                    .subscribe((user) -> PickHelper.with(getActivity())
                            .pickIntention("47B7E9", null)
                            .subscribe(new Consumer<Intention>() {
                                @Override
                                public void accept(Intention intention) throws Exception {
                                    startActivity(new Intent(getActivity(), NotificationMessagesActivity.class));
                                }
                            }));
        }

        if (id == R.id.menu_notifications) {
            startActivity(new Intent(getContext(), NotificationActivity.class));
        }

        if (id == R.id.menu_feedback) {
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        }

        // This runs synchronously, so for the fortune cookie option it fires before the
        // asynchronous picks have finished.
        if (menuListener != null) {
            menuListener.onMenuSelected();
        }
    }
}
