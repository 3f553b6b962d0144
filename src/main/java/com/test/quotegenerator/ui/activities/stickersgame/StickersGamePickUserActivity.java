/*
 * Loads users for the app's area and shows them in a two-column grid. Tapping a user logs the
 * choice and hands the de-duplicated list plus the chosen id to GameHelper, then opens the play
 * screen. The first time, when no user description is stored, a text picker runs before the play
 * screen opens, and the picked text id is saved.
 */
package com.test.quotegenerator.ui.activities.stickersgame;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.pick.PickHelper;
import com.test.quotegenerator.ui.adapters.users.FacebookUsersAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;

import java.util.List;

public class StickersGamePickUserActivity extends BaseActivity {

    /**
     * Passed to PickHelper.pickText to select the self-introduction prompt.
     */
    private static final String INTRODUCE_SELF_INTENT_ID = "D1A4ED";
    /**
     * Intent extra key for the toolbar title; the theme chooser fills it in.
     */
    public static final String TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        final RecyclerViewModel viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(getIntent().getStringExtra(TITLE));
        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerMenuItems.setHasFixedSize(true);
        // The loading flag is raised before the request, and the same observable is handed to
        // Callback.
        viewModel.isDataLoading.set(true);
        ApiClient.getInstance().getCoreApiService()
                .getUsersByCountry(AppConfiguration.getAppAreaId(), "*")
                .enqueue(new Callback<List<UserProfile>>(this, viewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<UserProfile> response) {
                        // A null response leaves the grid without an adapter, so no users are
                        // listed.
                        if (response != null) {
                            // The grid and GameHelper receive the same list object. Because
                            // GameHelper.setItems shuffles that list in place, a tap also reorders
                            // the list the adapter was built with.
                            final List<UserProfile> users = UserProfile.removeDuplicates(response);
                            binding.recyclerMenuItems.setAdapter(new FacebookUsersAdapter(users, selected -> {
                                AnalyticsHelper.sendEvent("GameTargetUser", selected.getFacebookId());
                                GameHelper.getInstance().setItems(users, selected.getFacebookId());

                                // A description is asked for only while none is stored. Once the
                                // picked text id is saved, later taps skip the picker and start
                                // the game at once.
                                if (PrefManager.instance().getUserDescription() == null) {
                                    PickHelper.with(StickersGamePickUserActivity.this).pickText(INTRODUCE_SELF_INTENT_ID)
                                            .subscribe(pickedText -> {
                                                AnalyticsHelper.sendEvent("UserDescriptionPrototypeId", pickedText.textId);
                                                PrefManager.instance().setUserDescription(pickedText.textId);
                                                startActivity(new Intent(StickersGamePickUserActivity.this, StickersGamePlayActivity.class));
                                            });
                                } else {
                                    startActivity(new Intent(StickersGamePickUserActivity.this, StickersGamePlayActivity.class));
                                }
                            }));
                        }
                    }
                });
    }
}
