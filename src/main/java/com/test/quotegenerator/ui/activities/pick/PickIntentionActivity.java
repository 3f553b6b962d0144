/*
 * Fetches the intentions of an area, keeps those tagged with the requested relation type, and
 * lists them as MoodMenuItems. Tapping one passes its intention to PickHelper, which emits it to
 * the pending pick, and then the screen closes. A screen left without a tap delivers nothing.
 * Loading and error states are shown through a RecyclerViewModel bound to the layout.
 */
package com.test.quotegenerator.ui.activities.pick;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.MoodMenuItem;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.IntentionsAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the intentions of a relation type in an area and hands the tapped one to PickHelper, then
 * closes; the preselected intention is scrolled into view.
 */
public class PickIntentionActivity extends BaseActivity {
    /**
     * Intent extra keys; PickHelper.pickIntention sets them. Without AREA the app's area is used,
     * without RELATION_TYPE all its intentions are listed.
     */
    public static final String RELATION_TYPE = "relation_type";
    /**
     * The id of an intention to scroll to once the list loads; null, or an id missing from the
     * filtered list, leaves the list at its top.
     */
    public static final String PRESELECTED_INTENTION_ID = "preselected_intention_id";
    public static final String AREA = "area";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        // Bound to the layout and handed to the Callback for its loading flag; on failure its
        // error text and failed flag are set.
        RecyclerViewModel viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.pick_intention_title);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));

        String area = getIntent().getStringExtra(AREA);
        String preselectedIntentionId = getIntent().getStringExtra(PRESELECTED_INTENTION_ID);
        String relationType = getIntent().getStringExtra(RELATION_TYPE);
        ApiClient.getInstance().getCoreApiService()
                .getIntentions(area != null ? area : AppConfiguration.getAppAreaId())
                .enqueue(new Callback<List<Intention>>(this, viewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<Intention> intentions) {
                        // A null list is treated as a failed load: the error is shown instead of a
                        // list, and nothing can be picked.
                        if (intentions == null) {
                            viewModel.errorText.set(getString(R.string.network_error));
                            viewModel.isLoadFailed.set(true);
                            return;
                        }
                        List<MoodMenuItem> items = new ArrayList<>();
                        int preselectedPosition = -1;
                        for (Intention intention : intentions) {
                            // With a relation type, an intention is kept only if its tag list
                            // exists and contains that type, so intentions without tags are
                            // dropped. Without a relation type, every intention is kept.
                            if (relationType != null && (intention.getRelationTypeTags() == null
                                    || !intention.getRelationTypeTags().contains(relationType))) {
                                continue;
                            }
                            // equals is called on the intention's id, so a null preselected id
                            // never matches. The position is the index in the filtered list: the
                            // third kept item gives 2. If ids repeat, the last match wins.
                            if (intention.getIntentionId().equals(preselectedIntentionId)) {
                                preselectedPosition = items.size();
                            }
                            items.add(new MoodMenuItem(intention));
                        }
                        binding.recyclerMenuItems.setAdapter(new IntentionsAdapter(items, item -> {
                            // The result is delivered before finish, so the caller receives it
                            // while this screen is closing.
                            PickHelper.with(PickIntentionActivity.this).onIntentionPicked(item.getIntention());
                            finish();
                        }));
                        // -1 means no match, so there is nothing to scroll to.
                        if (preselectedPosition >= 0) {
                            binding.recyclerMenuItems.scrollToPosition(preselectedPosition);
                        }
                    }
                });
    }
}
