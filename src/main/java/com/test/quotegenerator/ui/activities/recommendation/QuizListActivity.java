/*
 * Shows the quiz list for the configured quiz area in a two-column grid, fetched asynchronously
 * once in onCreate. onCreate also clears the quiz-passed flag in DataManager, and onResume reads
 * it back. When the activity was opened in pick mode and the flag has been set again by the time
 * the user returns, the activity closes itself with the OK result set at creation.
 */
package com.test.quotegenerator.ui.activities.recommendation;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ActivityQuizListBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.adapters.QuizListAdapter;
import com.test.quotegenerator.ui.widget.InnerMarginDecoration;

import java.util.List;

public class QuizListActivity extends BaseActivity {
    /**
     * Intent extra key; when true, the activity finishes on resume as soon as a quiz has been
     * passed.
     */
    public static final String IS_PICK_MODE = "isPickMode";

    /**
     * Bound to the layout through setViewModel(this) and handed to the request callback together
     * with the activity.
     */
    public ObservableBoolean isDataLoading = new ObservableBoolean(false);

    /**
     * Stays null until the quiz list arrives as a non-null list, so onResume must check it before
     * use.
     */
    private QuizListAdapter quizListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.sendEvent("QuizOpened");
        final ActivityQuizListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_list);
        binding.setViewModel(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Two columns, with InnerMarginDecoration adding spacing between the cells.
        binding.recyclerQuiz.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerQuiz.addItemDecoration(new InnerMarginDecoration(this));

        ApiClient.getInstance().getCoreApiService().getQuizList(AppConfiguration.getQuizArea()).enqueue(
                new Callback<List<Intention>>(this, isDataLoading) {
                    @Override
                    public void onDataLoaded(List<Intention> list) {
                        // A null list leaves the grid without an adapter, so it stays empty.
                        if (list != null) {
                            quizListAdapter = new QuizListAdapter(QuizListActivity.this, list);
                            binding.recyclerQuiz.setAdapter(quizListAdapter);
                        }
                    }
                });
        // Cleared at creation so that only a quiz passed during this visit lets onResume close a
        // pick-mode screen.
        DataManager.resetQuizPassed();
        // Set up front, so the caller receives RESULT_OK whenever this screen finishes, unless the
        // result is changed later.
        setResult(RESULT_OK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(getIntent().getBooleanExtra(IS_PICK_MODE,false) && DataManager.isQuizPassed()){
            finish();
        }
        if (quizListAdapter != null) {
            // Rebinds every cell so that changes made while another screen was on top show up.
            quizListAdapter.notifyDataSetChanged();
        }
    }
}
