/*
 * Binds each Quote into an item_quote_recommendation row: its content, an optional share count and
 * a selection mark. Each bind installs a click listener that captures that row's position, quote
 * and binding. With animated selection off it calls the listener at once; with it on it records
 * the position and calls the listener after a delay. Both setters only change flags read at bind
 * time and trigger no redraw, so they belong before the rows are bound.
 */
package com.test.quotegenerator.ui.adapters.texts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemQuoteRecommendationBinding;
import com.test.quotegenerator.io.model.texts.Quote;

import java.util.List;

/**
 * List of texts, each with its number of shares for the intention when it has one; a tapped text
 * goes to the listener with its text view (the shared element of the next screen).
 */
public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.BindingHolder> {

    public interface QuoteSelectedListener {
        void onQuoteSelected(Quote quote, View view);
    }

    private final List<Quote> quotes;
    private final QuoteSelectedListener quoteSelectedListener;
    private boolean displayNumberOfShares = true;
    private boolean animatedSelection;
    /**
     * -1 means no row is marked; it is set only by an animated tap and never reset, so the mark
     * reappears on that row whenever it is rebound.
     */
    private int selectedPosition = -1;

    public QuotesAdapter(List<Quote> quotes, QuoteSelectedListener quoteSelectedListener) {
        this.quotes = quotes;
        this.quoteSelectedListener = quoteSelectedListener;
    }

    public void setDisplayNumberOfShares(boolean displayNumberOfShares) {
        this.displayNumberOfShares = displayNumberOfShares;
    }

    /**
     * With animated selection a tapped text is first marked as chosen, and the listener hears of
     * it half a second later.
     */
    public void setAnimatedSelection(boolean animatedSelection) {
        this.animatedSelection = animatedSelection;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quote_recommendation, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        ItemQuoteRecommendationBinding binding = holder.getBinding();
        Quote quote = quotes.get(position);
        binding.tvQuote.setText(quote.getContent());
        Integer shares = quote.getNbSharesForIntention();
        // For example, with the count shown and shares null the view is GONE and its text empty;
        // with shares 12 it is VISIBLE and shows 12.
        binding.tvNumberOfShares.setVisibility(displayNumberOfShares && shares != null ? View.VISIBLE : View.GONE);
        binding.tvNumberOfShares.setText(shares != null ? String.valueOf(shares) : "");
        binding.ivSelectedIndicator.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        binding.container.setOnClickListener(v -> {
            // Without a listener a tap does nothing, not even mark the row.
            if (quoteSelectedListener == null) {
                return;
            }
            if (animatedSelection) {
                selectedPosition = position;
                binding.ivSelectedIndicator.setVisibility(View.VISIBLE);
                // Posted on the indicator view to run 500 ms later, with the quote and text view
                // captured at this bind.
                binding.ivSelectedIndicator.postDelayed(() ->
                        quoteSelectedListener.onQuoteSelected(quote, binding.tvQuote), 500);
            } else {
                quoteSelectedListener.onQuoteSelected(quote, binding.tvQuote);
            }
        });
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        private ItemQuoteRecommendationBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemQuoteRecommendationBinding getBinding() {
            return binding;
        }
    }
}
