/*
 * Lists, for one user profile, each question the profile has answered, together with the chosen
 * answer's label. It fetches the full question list, then builds a row with the question icon,
 * label and answer text for every question whose id maps to a non-null value in the profile's
 * properties. Rows follow the order of the question list, and unanswered questions are left out.
 */
package com.test.quotegenerator.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemProfileQuestionBinding;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.UserProfile;
import com.test.quotegenerator.io.model.texts.Questions;

import java.util.List;

public class QuestionsProfileView {

    public QuestionsProfileView(Activity activity, LinearLayout container, UserProfile profile) {
        final LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());

        ApiClient.getInstance().getQuestionsService().getQuestions().enqueue(new Callback<Questions>(activity) {
            @Override
            public void onDataLoaded(Questions questionsSource) {
                if (questionsSource != null) {
                    List<Questions.Question> questionList = questionsSource.getQuestions();
                    for (Questions.Question question : questionList) {
                        // Both checks are needed, because a key can be present with a null value,
                        // and that counts as unanswered.
                        if (profile.getProperties().containsKey(question.getId()) && profile.getProperties().get(question.getId()) != null) {
                            View view = layoutInflater.inflate(R.layout.item_profile_question, null);
                            ItemProfileQuestionBinding binding = DataBindingUtil.bind(view);

                            Glide.with(activity).load(AppConfiguration.getPictureBaseUrl() + question.getDefaultImage()).into(binding.questionIcon);
                            binding.questionName.setText(question.getLocalizedLabel());

                            // The first answer whose id equals the stored value supplies the text.
                            // If none matches, the row is still added and the answer text keeps
                            // the layout's default.
                            for (Questions.Answer answer : question.getAnswers()) {
                                // The answer id is the receiver of equals, and the stored value is
                                // already known to be non-null here.
                                if (answer.getId().equals(profile.getProperties().get(question.getId()))) {
                                    binding.tvAnswerText.setText(answer.getLocalizedLabel());
                                    break;
                                }
                            }

                            container.addView(view);
                        }
                    }
                }
            }
        });
    }
}
