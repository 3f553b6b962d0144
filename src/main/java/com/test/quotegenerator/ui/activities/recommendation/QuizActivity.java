/*
 * Lists quiz questions for an intention passed in the intent and records which one the user picks.
 * The intention ID is stored in AnalyticsHelper before the questions are requested. The adapter's
 * selection handler sends two analytics events, then closes the screen.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.texts.QuizContent;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.QuizChooseAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.Utils;

import java.util.List;

public class QuizActivity extends BaseActivity {

    /**
     * Intent extra key holding the intention ID that selects which quiz questions are loaded.
     */
    public static final String KEY_INTENTION_ID = "intention_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecyclerViewBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_recycler_view);
        RecyclerViewModel viewModel = new RecyclerViewModel();
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setTitle(R.string.what_you_like_to_hear);
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(this));
        // If the extra is missing, this is null, and that null is what gets stored in
        // AnalyticsHelper and sent with the request.
        final String intentionId = getIntent().getStringExtra(KEY_INTENTION_ID);
        AnalyticsHelper.setSelectedIntentionId(intentionId);
        ApiClient.getInstance().getCoreApiService().getQuizQuestions(AppConfiguration.getAppAreaId(), intentionId)
                .enqueue(new Callback<List<QuizContent>>(this, viewModel.isDataLoading) {
                    @Override
                    public void onDataLoaded(List<QuizContent> quizContents) {
                        // A null reply leaves the list without an adapter, so the screen stays
                        // empty.
                        if (quizContents != null) {
                            QuizChooseAdapter adapter = new QuizChooseAdapter(intentionId,
                                    quizContents, quizContent -> {
                                AnalyticsHelper.sendEvent("App", "QuizSelect",
                                        quizContent.getText().getTextId(),
                                        Utils.getFilenameFromUri(quizContent.getImageUrl().getUrl()));
                                AnalyticsHelper.sendEvent("App",
                                        "pp" + quizContent.getText().getIntentionPrototypeSlug(),
                                        quizContent.getText().getTextId(),
                                        Utils.getFilenameFromUri(quizContent.getImageUrl().getUrl()));
                                QuizActivity.this.finish();
                            });
                            binding.recyclerMenuItems.setAdapter(adapter);
                        }
                    }
                });
    }
}
