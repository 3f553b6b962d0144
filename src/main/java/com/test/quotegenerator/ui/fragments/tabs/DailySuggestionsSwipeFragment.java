/*
 * Shows a stack of swipeable suggestion cards, fetched once from the suggestion service when the
 * view is created, and sends each swipe to analytics as a like or a dislike. The fling view
 * reports each swipe through two callbacks. removeFirstObjectInAdapter keeps the top card in
 * removedItem, and the left or right exit callback then reads that field to label its event. The
 * bound layout uses this fragment as its view model and reads the two observable flags. Refresh is
 * turned off here.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentDailySugestionsSwipeBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.model.DailySuggestion;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.adapters.DailySuggestionCardsAdapter;

import java.util.List;
import java.util.Random;

/**
 * Swipeable cards with daily suggestions; swipes are reported as likes and dislikes.
 */
public class DailySuggestionsSwipeFragment extends RefreshableFragment implements SwipeFlingAdapterView.onFlingListener {
    private DailySuggestionCardsAdapter cardsAdapter;
    /**
     * Updated only in removeFirstObjectInAdapter, so it stays false before any swipe, even when
     * the request returned no cards.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    /**
     * Handed to the request Callback as its loading flag, alongside the activity.
     */
    public ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private FragmentDailySugestionsSwipeBinding binding;
    /**
     * The card most recently taken off the top of the stack. The exit callbacks read it for the
     * text id and image name they send, so removeFirstObjectInAdapter must have run for the same
     * swipe first.
     */
    private DailySuggestion removedItem;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_daily_sugestions_swipe, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        cardsAdapter = new DailySuggestionCardsAdapter(getActivity(), binding.swipeFlindAdapterView);
        binding.swipeFlindAdapterView.setFlingListener(this);
        binding.swipeFlindAdapterView.setAdapter(cardsAdapter);
        // Posting defers another layout pass until the view has been attached, so the card stack
        // is measured after the adapter is set.
        binding.swipeFlindAdapterView.post(() -> binding.swipeFlindAdapterView.requestLayout());

        // The second argument is a random integer from 0 to 9. Cards are appended when the
        // response arrives, after this method has returned the view.
        ApiClient.getInstance().getSuggestionsService().getDailySuggestionsWithVersion(AppConfiguration.getDeviceId(), new Random().nextInt(10)).enqueue(new Callback<List<DailySuggestion>>(getActivity(), isDataLoading) {
            @Override
            public void onDataLoaded(List<DailySuggestion> data) {
                // The response can arrive after the fragment has left its activity; returning
                // early leaves the adapter untouched.
                if(DailySuggestionsSwipeFragment.this.getActivity() == null) {
                    return;
                }
                // A null list adds nothing and does not set isEmpty, so the stack is simply blank.
                if(data != null) {
                    cardsAdapter.addCards(data);
                }
            }
        });

        return view;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void refresh(@Nullable RefreshListener refreshListener) {
        // Nothing is reloaded; the listener is told straight away that refreshing finished.
        refreshListener.onRefreshed();

    }

    @Override
    public void removeFirstObjectInAdapter() {
        // Keep the card before removing it, because the exit callback that follows needs its ids.
        removedItem = cardsAdapter.getItem(0);
        cardsAdapter.removeItemAtTop(0);
        isEmpty.set(cardsAdapter.isEmpty());
    }

    @Override
    public void onLeftCardExit(Object dataObject) {
        // Hide the like indicator at once, then fade the dislike indicator out over 500 ms.
        binding.like.setAlpha(0);
        binding.dislike.animate().alpha(0).setDuration(500).start();
        AnalyticsHelper.sendEvent("App", "SwipeCardDislike", removedItem.getTextId(), removedItem.getImageName());
    }

    @Override
    public void onRightCardExit(Object dataObject) {
        // This mirrors the left exit, but the like indicator fades faster, over 170 ms.
        binding.dislike.setAlpha(0);
        binding.like.animate().alpha(0).setDuration(170).start();
        AnalyticsHelper.sendEvent("App", "SwipeCardLike", removedItem.getTextId(), removedItem.getImageName());
    }

    /**
     * Nothing is fetched when the stack runs low; the only load happens in onCreateView.
     */
    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {

    }

    @Override
    public void onScroll(float scrollProgressPercent) {

    }
}
