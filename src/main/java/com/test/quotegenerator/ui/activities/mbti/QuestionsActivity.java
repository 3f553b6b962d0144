/*
 * Pages through the configured start questions, one QuestionFragment each, with this activity as
 * the listener each page reports to. onNextQuestion moves the pager on, or closes the screen after
 * the last question. A skip button, shown only when the intent asks for it, logs the skip and
 * closes the screen early.
 */
package com.test.quotegenerator.ui.activities.mbti;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.databinding.ActivityQuestionsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ui.activities.BaseActivity;
import com.test.quotegenerator.ui.fragments.QuestionFragment;

import java.util.List;

/**
 * The start questions, a page each; an answer moves to the next page and the last one closes the
 * screen. At the first start the questions can be skipped.
 */
public class QuestionsActivity extends BaseActivity implements QuestionFragment.QuestionListener {
    public static final String SHOW_SKIP_BUTTON = "show_skip_button";

    private ActivityQuestionsBinding binding;
    private List<BotSequence> questions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questions);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.settings_questions);

        // The same list backs the pager count and the end check in onNextQuestion, so both agree
        // on how many questions there are.
        questions = AppConfiguration.getStartQuestions();
        binding.vpQuestions.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // This activity is passed in as the page's QuestionListener.
                return QuestionFragment.newInstance(QuestionsActivity.this, questions.get(position));
            }

            @Override
            public int getCount() {
                return questions.size();
            }
        });

        // Hidden by default: the extra must be true for the button to show.
        binding.btnSkip.setVisibility(getIntent().getBooleanExtra(SHOW_SKIP_BUTTON, false) ? View.VISIBLE : View.GONE);
        binding.btnSkip.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("QuestionsSkipped");
            finish();
        });
    }

    @Override
    public void onNextQuestion() {
        // With 4 questions, an answer on page 2 moves to page 3. An answer on page 3, the last,
        // gives next 4, which is not below 4, so the screen closes.
        int next = binding.vpQuestions.getCurrentItem() + 1;
        if (next < questions.size()) {
            binding.vpQuestions.setCurrentItem(next, true);
        } else {
            finish();
        }
    }
}
