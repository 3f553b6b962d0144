/*
 * Lists other users as sticker pals in a two-column grid. Each load builds query parameters from
 * preference filters (gender, country, relationship) plus one-off filters held in
 * AppConfiguration. It sends them with the device id, and on a non-null reply it clears those
 * one-off filters and installs a fresh adapter. Loading runs when the view is created and again
 * whenever the filter screen returns. Tapping a pal logs an event and opens that user's unlock
 * screen, while refresh does no work.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentStickerPalsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.activities.stickers.StickerPalsFilterActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.activities.stickers.UnlockUserProfileActivity;
import com.test.quotegenerator.ui.adapters.users.StickerPalsAdapter;
import com.test.quotegenerator.ui.widget.MarginDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerPalsFragment extends RefreshableFragment {

    /**
     * Both flags are public so the layout, bound with this fragment as view model, can read them;
     * isDataLoading is also passed to Callback.
     */
    public ObservableBoolean isDataLoading = new ObservableBoolean(false);
    public ObservableBoolean isEnabled = new ObservableBoolean(false);
    private FragmentStickerPalsBinding binding;
    /**
     * Kept as a field so the response handler can install a span lookup that matches the adapter
     * it creates.
     */
    private GridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker_pals, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerMenuItems.setLayoutManager(layoutManager);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));
        binding.btnFilter.setOnClickListener(clickedView -> startActivityForResult(
                new Intent(getActivity(), StickerPalsFilterActivity.class), 101));
        // Requires the host to be StickersMainActivity; any other host throws a ClassCastException
        // here.
        binding.btnSendSticker.setOnClickListener(clickedView -> ((StickersMainActivity) getActivity()).selectTab(0));
        // True once the user has shared more than once or answered more than three questions, for
        // example after 2 shares or 4 answers.
        isEnabled.set(PrefManager.instance().getCountShared() > 1
                || PrefManager.instance().getCountAnsweredQuestions() > 3);
        loadStickerPals();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request or result code is, so backing out of the filter screen also
        // reloads with the current preferences.
        loadStickerPals();
    }

    private void loadStickerPals() {
        // The gender value depends on the selected gender and the two filter flags. With selected
        // gender 0, the default is opposite, no woman filter gives both, and a man filter gives
        // same. Otherwise, only the woman filter gives same, only the man filter leaves opposite,
        // and neither gives both. Setting both filters always gives both.
        String gender = "opposite";
        String sameGender = "same";
        if (PrefManager.instance().getSelectedGender() == 0) {
            if (!PrefManager.instance().isFilterWoman()) {
                gender = "both";
            }
            if (PrefManager.instance().isFilterMan()) {
                gender = sameGender;
            }
        } else {
            if (!PrefManager.instance().isFilterWoman()) {
                sameGender = "both";
            }
            if (!PrefManager.instance().isFilterMan()) {
                gender = sameGender;
            }
        }
        if (PrefManager.instance().isFilterMan() && PrefManager.instance().isFilterWoman()) {
            gender = "both";
        }

        // Stays null unless the country filter is on, so no country key is sent otherwise.
        String countryFilter = null;
        if (PrefManager.instance().isFilterCountry()) {
            countryFilter = PrefManager.instance().getUserCountry();
        }
        Map<String, String> parameters = new HashMap<>();
        parameters.put("gender", gender);
        parameters.put("max", "50");
        parameters.put("showUsersWhoDoNotParticipate", "yes");
        parameters.put("maxHours", "48");
        if (PrefManager.instance().getSelectedRelationship() == 0) {
            parameters.put("ppSingle", "true");
        }
        if (countryFilter != null) {
            parameters.put("country", countryFilter);
        }
        // Extra filters from AppConfiguration overwrite any key set above with the same name, and
        // entries with null values are skipped.
        for (String s : AppConfiguration.getStickerPalsFilters().keySet()) {
            if (AppConfiguration.getStickerPalsFilters().get(s) != null) {
                parameters.put(s, AppConfiguration.getStickerPalsFilters().get(s));
            }
        }
        ApiClient.getInstance()
                .getMessagingService()
                .getStickerPals(AppConfiguration.getDeviceId(), parameters)
                .enqueue(new Callback<List<UserProfile>>(getActivity(), isDataLoading) {
                    @Override
                    public void onDataLoaded(List<UserProfile> stickerPals) {
                        if (stickerPals != null) {
                            // Cleared only after a non-null reply, so these extra filters apply to
                            // one successful load; a failed or null reply keeps them for the next
                            // load.
                            AppConfiguration.getStickerPalsFilters().clear();
                            final StickerPalsAdapter stickerPalsAdapter = new StickerPalsAdapter(stickerPals,
                                    profile -> {
                                        AnalyticsHelper.sendEvent("User",
                                                "UserPalSelect",
                                                profile.getFacebookId(),
                                                profile.getDeviceId());
                                        Intent intent = new Intent(StickerPalsFragment.this.getActivity(),
                                                UnlockUserProfileActivity.class);
                                        intent.putExtra("user_id", profile.getFacebookId());
                                        intent.putExtra("device_id", profile.getDeviceId());
                                        StickerPalsFragment.this.startActivity(intent);
                                    });
                            // View type 0 takes one of the two columns, and type 1 spans the whole
                            // row.
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    switch (stickerPalsAdapter.getItemViewType(position)) {
                                        case 0:
                                            return 1;
                                        case 1:
                                            return 2;
                                        default:
                                            return -1;
                                    }
                                }
                            });
                            binding.recyclerMenuItems.setAdapter(stickerPalsAdapter);
                        }
                    }
                });
    }

    @Override
    public void refresh(RefreshListener listener) {
        // There is nothing to redo here, so the listener is told at once; a null listener would
        // throw.
        listener.onRefreshed();
    }
}
