/*
 * Shows the answer choices for one quiz as image-and-text rows, putting a border on the choice
 * saved for intentionId. A tap saves that choice through DataManager, rebinds all rows so the
 * border moves, and after 500 ms passes the chosen quiz to the listener. The answer is kept in
 * DataManager, not in the adapter, so it is read back on each bind.
 */
package com.test.quotegenerator.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemSimpleQuizBinding;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.texts.QuizContent;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.List;

public class QuizChooseAdapter extends RecyclerView.Adapter<QuizChooseAdapter.BindingHolder> {

    /**
     * Key under which DataManager saves and reads the chosen answer for this quiz.
     */
    private String intentionId;
    private List<QuizContent> quotesList;
    private ItemSelectedListener itemSelectedListener;

    public QuizChooseAdapter(String intentionId, List<QuizContent> quotes, ItemSelectedListener itemSelectedListener) {
        this.intentionId = intentionId;
        this.quotesList = quotes;
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_quiz, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        QuizContent quiz = quotesList.get(position);
        final ItemSimpleQuizBinding binding = holder.getBinding();
        binding.container.setOnClickListener(view -> {
            // The answer is saved before notifyDataSetChanged so that the rebind reads the new
            // choice and moves the border.
            DataManager.saveQuizPassed(intentionId, quiz.getText().getTextId());
            notifyDataSetChanged();
            // The 500 ms delay lets the border move before the listener reacts. The listener is
            // checked for null when the callback runs, so with no listener a tap only saves and
            // redraws.
            binding.container.postDelayed(() -> {
                if (itemSelectedListener != null) itemSelectedListener.onQuizSelected(quiz);
            }, 500);
        });
        UtilsUI.loadImageRoundedCorners(binding.ivImage, quiz.getImageUrl().getUrl());
        binding.tvText.setText(quiz.getText().getContent());
        // The border is visible only on the row whose text id equals the saved answer, and set to
        // GONE on all others so recycled rows lose an old border.
        binding.ivSelectedBorder.setVisibility(quiz.getText().getTextId()
                .equals(DataManager.getQuizAnswer(intentionId)) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return quotesList.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemSimpleQuizBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemSimpleQuizBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the tapped quiz after the answer has been saved and the short delay has passed.
     */
    public interface ItemSelectedListener {
        void onQuizSelected(QuizContent quiz);
    }
}
