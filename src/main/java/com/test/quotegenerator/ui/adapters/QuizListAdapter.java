/*
 * Lists intentions as quiz cards, each with a caption, an image loaded from its media URL, and a
 * check icon showing whether its quiz has been passed. Passed state comes from DataManager on each
 * bind. Tapping a card starts QuizActivity with the intention id under the extra "intention_id".
 */
package com.test.quotegenerator.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemQuizSelectableBinding;
import com.test.quotegenerator.io.datamanagers.DataManager;
import com.test.quotegenerator.io.model.intentions.Intention;
import com.test.quotegenerator.ui.activities.recommendation.QuizActivity;

import java.util.List;

public class QuizListAdapter extends RecyclerView.Adapter<QuizListAdapter.BindingHolder> {

    private Activity activity;
    private List<Intention> intentions;

    public QuizListAdapter(Activity activity, List<Intention> intentions) {
        this.activity = activity;
        this.intentions = intentions;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_selectable, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        Intention intention = intentions.get(position);
        final ItemQuizSelectableBinding binding = holder.getBinding();
        // The active or inactive check icon is set on every bind, so recycled cards never keep
        // another intention's state.
        binding.ivSelectedIndicator.setImageResource(DataManager.isQuizIntentionPassed(intention.getIntentionId())
                ? R.drawable.ic_check_active : R.drawable.ic_check_inactive);
        binding.tvCaption.setText(intention.getLabel());
        Glide.with(activity).load(intention.getMediaUrl()).into(binding.ivImage);
        binding.container.setOnClickListener(view -> {
            activity.startActivity(new Intent(activity, QuizActivity.class)
                    .putExtra("intention_id", intention.getIntentionId()));
        });
        // Runs any pending data-binding work right away instead of on the next frame, so the row
        // is fully set before it is laid out.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return intentions.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemQuizSelectableBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemQuizSelectableBinding getBinding() {
            return binding;
        }
    }
}
