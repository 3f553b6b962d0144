/*
 * Searches users by a submitted query and shows the results in a two-column grid. Tapping a result
 * opens a dialog that leads either to that user's profile or to their incoming messages. A
 * SearchActivity instance serves as the binding's view model and supplies the isDataLoading flag
 * passed to each request's callback. Searches run only on submit, never while typing, and each
 * result's first name is rewritten to include its application name before display.
 */
package com.test.quotegenerator.ui.activities.social;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import androidx.appcompat.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivitySearchBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.activities.NotificationActivity;
import com.test.quotegenerator.ui.activities.SearchActivity;
import com.test.quotegenerator.ui.adapters.users.UserGridAdapter;
import com.test.quotegenerator.ui.widget.MarginDecoration;

import java.util.List;

public class UserSearchActivity extends BaseActivity {

    private ActivitySearchBinding binding;
    /**
     * Created with new and used only as a holder: the layout's view model and the loading flag
     * handed to the search callback.
     */
    private SearchActivity searchActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        searchActivity = new SearchActivity();
        binding.setViewModel(searchActivity);

        // Two columns with a margin of 10 per item. The fixed-size flag applies because adapter
        // contents do not resize the RecyclerView.
        binding.recyclerItems.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerItems.addItemDecoration(new MarginDecoration(10));
        binding.recyclerItems.setHasFixedSize(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_activity, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                search(s);
                // Returning false lets SearchView also perform its default submit action after the
                // search starts.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone triggers nothing.
                return false;
            }
        });
        return true;
    }

    private void search(String query) {
        // An empty submit sends no request.
        if(query.length() == 0) return;
        ApiClient.getInstance().getCoreApiService().searchUsers(AppConfiguration.getAppAreaId(), query)
                .enqueue(new Callback<List<UserProfile>>(this, searchActivity.isDataLoading) {
                    @Override
                    public void onDataLoaded(@Nullable List<UserProfile> usersList) {
                        // A null or empty result shows a toast and leaves the previous adapter,
                        // and its results, on screen.
                        if (usersList != null && usersList.size() > 0) {
                            for (UserProfile user : usersList) {
                                // Mutates the returned objects in place, so the grid shows the
                                // combined string. For example, first name "A" with application
                                // "B" becomes "A : B".
                                user.setFacebookFirstName(user.getFacebookFirstName()
                                        + " : " + user.getApplicationName());
                            }

                            // A new adapter is built for each search and replaces the old one, so
                            // results never accumulate.
                            UserGridAdapter adapter = new UserGridAdapter(usersList, user ->
                                  new AlertDialog.Builder(UserSearchActivity.this)
                                          .setTitle("User action")
                                          .setPositiveButton("Show profile", (dialog, which) -> {
                                              Intent intent = new Intent(UserSearchActivity.this, ProfileActivity.class);
                                              intent.putExtra(ProfileActivity.USER_ID, user.getFacebookId());
                                              // Both ids are passed, so ProfileActivity will look
                                              // the user up by device id.
                                              intent.putExtra(ProfileActivity.DEVICE_ID, user.getDeviceId());
                                              startActivity(intent);
                                          })
                                          .setNegativeButton("Check incoming messages", (dialog, which) -> {
                                              Intent intent = new Intent(UserSearchActivity.this, NotificationActivity.class);
                                              // Only the Facebook id goes to NotificationActivity,
                                              // under ProfileActivity's USER_ID key.
                                              intent.putExtra(ProfileActivity.USER_ID, user.getFacebookId());
                                              startActivity(intent);
                                          }).show());

                            binding.recyclerItems.setAdapter(adapter);
                        } else {
                            Toast.makeText(UserSearchActivity.this, R.string.search_no_results, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
