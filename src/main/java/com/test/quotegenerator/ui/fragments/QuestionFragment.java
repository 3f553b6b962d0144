/*
 * Presents one two-choice question from a BotSequence and stores the user's pick in PrefManager,
 * keyed by the question's id. The layout binds to this fragment as its view model. The getters
 * supply the image, question and answer labels. The ObservableBoolean fields drive which answer
 * shows as chosen and whether the question counts as answered. A choice can come from the onAnswer
 * handlers or from the radio buttons' check listeners; both write the chosen command's id and
 * refresh the flags through updateAnswer.
 */
package com.test.quotegenerator.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.test.quotegenerator.R;
import com.test.quotegenerator.chatbot.model.BotSequence;
import com.test.quotegenerator.databinding.FragmentQuestionBinding;
import com.test.quotegenerator.io.localstorage.PrefManager;

public class QuestionFragment extends Fragment {

    /**
     * Observable, so bound views update when these change. Once an answer exists, isAnswer1 and
     * isAnswer2 always hold opposite values.
     */
    public ObservableBoolean isQuestionAnswered = new ObservableBoolean(false);
    public ObservableBoolean isAnswer1 = new ObservableBoolean(false);
    public ObservableBoolean isAnswer2 = new ObservableBoolean(false);
    private BotSequence question;

    private QuestionListener questionListener;

    public QuestionFragment() {
        // Required empty public constructor
    }

    /**
     * Question and listener are held only in fields; the getters and handlers below assume
     * question is set.
     */
    public static QuestionFragment newInstance(QuestionListener questionListener, BotSequence question) {
        QuestionFragment fragment = new QuestionFragment();
        fragment.question = question;
        fragment.questionListener = questionListener;
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);

        // With a null question, the view is returned without binding, so none of the getters run.
        if (question != null) {
            // A stored answer from an earlier visit marks the question answered before the layout
            // binds.
            isQuestionAnswered.set(PrefManager.instance().getUserAnswer(question.getId()) != null);

            FragmentQuestionBinding binding = DataBindingUtil.bind(view);
            binding.setViewModel(this);

            // Runs before the check listeners are attached, so restoring the saved selection here
            // does not go through them.
            updateAnswer();
            // Only a change to checked saves the answer; unchecked events are ignored.
            binding.rbAnswer1.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    PrefManager.instance().setUserAnswer(question.getId(), question.getCommands().get(0).getId());
                    updateAnswer();
                }
            });
            binding.rbAnswer2.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    PrefManager.instance().setUserAnswer(question.getId(), question.getCommands().get(1).getId());
                    updateAnswer();
                }
            });
        }

        return view;
    }

    public String imageAsset() {
        // Depends on the sequence's fixed shape. Step 0 carries the image parameters, step 1 the
        // question label, and commands 0 and 1 the two answers.
        return question.getSteps().get(0).getParameters().getImageUrl();
    }

    public String questionText() {
        return question.getSteps().get(1).getLabel();
    }

    public String answer1() {
        return question.getCommands().get(0).getLabel();
    }

    public String answer2() {
        return question.getCommands().get(1).getLabel();
    }


    public void onAnswer1(View view) {
        PrefManager.instance().setUserAnswer(question.getId(), question.getCommands().get(0).getId());
        onQuestionAnswered();
    }

    public void onAnswer2(View view) {
        PrefManager.instance().setUserAnswer(question.getId(), question.getCommands().get(1).getId());
        onQuestionAnswered();
    }

    public void onNextClicked(View view) {
        questionListener.onNextQuestion();
    }

    /**
     * The listener is notified before the answered flag and the selection flags are updated.
     */
    private void onQuestionAnswered() {
        questionListener.onNextQuestion();
        isQuestionAnswered.set(true);
        updateAnswer();
    }

    private void updateAnswer() {
        String answerId = PrefManager.instance().getUserAnswer(question.getId());
        // With no stored answer, both flags keep their previous values. Otherwise, any id that is
        // not command 0's counts as answer 2. For example, a stored id equal to command 1's id
        // gives isAnswer1 false and isAnswer2 true.
        if (answerId != null) {
            boolean answer1 = question.getCommands().get(0).getId().equals(answerId);
            isAnswer1.set(answer1);
            isAnswer2.set(!answer1);
        }
    }

    public interface QuestionListener {
        void onNextQuestion();
    }

}
