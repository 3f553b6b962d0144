/*
 * Lists suggested users from the messaging service in a three-column grid. When the launch intent
 * has no IS_FEMALE_FLOW extra, or it is false, tapping a user opens their profile with
 * send_message set; in the female flow taps do nothing. The toolbar menu adds a leaderboard entry
 * that opens LeaderBoardActivity.
 */
package com.test.quotegenerator.battlestickers;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.social.ProfileActivity;
import com.test.quotegenerator.ui.adapters.users.UserGridAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.MarginDecoration;

import java.util.List;

public class UserListActivity extends BaseActivity {

    public static final String IS_FEMALE_FLOW = "female_flow";

    public final ObservableField<Boolean> isDataLoading = new ObservableField<>(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        RecyclerViewModel model = new RecyclerViewModel();
        binding.setViewModel(model);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.choose_user);

        binding.recyclerMenuItems.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new MarginDecoration(10));

        // The loading flag is raised before the request, and the same flag is handed to its
        // Callback.
        model.isDataLoading.set(true);
        ApiClient.getInstance().getMessagingService().getSuggestedUsers(AppConfiguration.getDeviceId()).enqueue(new Callback<List<UserProfile>>(UserListActivity.this, model.isDataLoading) {
            @Override
            public void onDataLoaded(List<UserProfile> data) {
                if (data != null) {
                    // A null list leaves the grid without an adapter.
                    binding.recyclerMenuItems.setAdapter(new UserGridAdapter(data,
                            userProfile -> {
                                if (!getIntent().getBooleanExtra(IS_FEMALE_FLOW, false)) {
                                    Intent profile = new Intent(UserListActivity.this, ProfileActivity.class);
                                    // The profile receives the device id, and the Facebook id
                                    // under user_id, along with send_message set to true.
                                    profile.putExtra("device_id", userProfile.getDeviceId());
                                    profile.putExtra("user_id", userProfile.getFacebookId());
                                    profile.putExtra("send_message", true);
                                    startActivity(profile);
                                }
                            }
                    ));
                }
            }
        });

        // Menu clicks go through the toolbar listener; only the leaderboard item is handled, and
        // any other item returns false.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_leaderboard) {
                startActivity(new Intent(UserListActivity.this, LeaderBoardActivity.class));
                return true;
            }

            return false;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating the battle-stickers menu here provides the action_leaderboard item that the
        // toolbar listener checks.
        getMenuInflater().inflate(R.menu.menu_battle_stickers, menu);
        return true;
    }
}
