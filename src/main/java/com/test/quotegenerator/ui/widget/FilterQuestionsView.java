/*
 * Builds one spinner row for each filterable profile question and adds it to the given container,
 * so the user can pick an answer that becomes a sticker-pal filter. Two requests run one after the
 * other: the full question list comes first, and only once it arrives is the list of filterable
 * ids fetched, so the second callback can match the two. Each spinner choice writes to the filter
 * map from AppConfiguration and saves the chosen position in PrefManager. The saved position is
 * put back when the row is built. All work happens in the constructor, and the object keeps no
 * state.
 */
package com.test.quotegenerator.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemFilterQuestionBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.QuestionIdsResponse;
import com.test.quotegenerator.io.model.texts.Questions;

import java.util.ArrayList;
import java.util.List;

public class FilterQuestionsView {

    public FilterQuestionsView(Activity activity, LinearLayout container) {
        final LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());

        //Получаем список вопросов
        ApiClient.getInstance().getQuestionsService().getQuestions().enqueue(new Callback<Questions>(activity) {
            @Override
            public void onDataLoaded(Questions questionsSource) {
                if (questionsSource != null) {
                    // Held in a final local so the nested callback can read the questions from the
                    // first response.
                    final List<Questions.Question> questionList = questionsSource.getQuestions();

                    //Получаем список вопросов, на которые можно фильтровать
                    ApiClient.getInstance().getQuestionsService().getFilterQuestions().enqueue(new Callback<QuestionIdsResponse>(activity) {
                        @Override
                        public void onDataLoaded(QuestionIdsResponse response) {
                            // A failed request shows no filter questions.
                            if (response == null) {
                                return;
                            }
                            //Создаем список вопросов, которые можно использовать для фильтрации
                            List<Questions.Question> availableQuestions = new ArrayList<>();

                            // Rows keep the order of the full question list, whatever order the
                            // ids arrive in.
                            for (Questions.Question question : questionList) {
                                if (containsQuestion(response, question)) {
                                    availableQuestions.add(question);
                                }
                            }

                            //Выводим вопросы на экран
                            for (final Questions.Question question : availableQuestions) {
                                // The row is inflated with no parent and then added to the
                                // container explicitly at the end of the loop.
                                View view = layoutInflater.inflate(R.layout.item_filter_question, null);
                                final ItemFilterQuestionBinding binding = DataBindingUtil.bind(view);

                                Glide.with(activity).load(AppConfiguration.getPictureBaseUrl() + question.getDefaultImage()).into(binding.questionIcon);
                                binding.questionName.setText(question.getLocalizedLabel());

                                List<String> items = new ArrayList<>();
                                // Position 0 is a placeholder that means no filter, so answer i
                                // sits at spinner position i + 1.
                                items.add("---------");

                                for (Questions.Answer answer : question.getAnswers()) {
                                    items.add(answer.getLocalizedLabel());
                                }

                                ArrayAdapter<String> adapter;
                                adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, items);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spinnerAnswer.setAdapter(adapter);
                                binding.spinnerAnswer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Picking the placeholder stores a null answer for the
                                        // question instead of removing its key from the map.
                                        if (position == 0) {
                                            AppConfiguration.getStickerPalsFilters().put(question.getId(), null);
                                        } else {
                                            // The offset undoes the placeholder. For example,
                                            // position 2 reads answers index 1.
                                            String answerId = question.getAnswers().get(position - 1).getId();
                                            AppConfiguration.getStickerPalsFilters().put(question.getId(), answerId);

                                            AnalyticsHelper.sendEvent("User", "UserPalFiltering", question.getId(), answerId);
                                        }

                                        // The raw spinner position is saved, not the answer id, so
                                        // restoring it relies on the answers keeping the same
                                        // order.
                                        PrefManager.instance().setQuestionFilter(question.getId(), position);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });

                                // The listener is set first, so a restored selection can run
                                // onItemSelected and apply the saved filter to the shared map
                                // again.
                                binding.spinnerAnswer.setSelection(PrefManager.instance().getQuestionFilter(question.getId()));

                                container.addView(view);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Linear scan over the filterable ids. The question id is the receiver of equals, so it must
     * be non-null, and null entries among the ids simply never match.
     */
    private boolean containsQuestion(QuestionIdsResponse response, Questions.Question question) {
        for (String id : response.getIds()) {
            if (question.getId().equals(id)) {
                return true;
            }
        }

        return false;
    }
}
