/*
 * Lists the user's favorite texts from the favorites database in a vertical list with dividers.
 * Tapping a text opens PicturesRecommendationActivity with that text's ids, content and image
 * path, animating the tapped view as a shared element named "text_transition". The favorites are
 * read once, when the view is built.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentRecyclerViewBinding;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.ui.activities.recommendation.PicturesRecommendationActivity;
import com.test.quotegenerator.ui.adapters.texts.QuotesAdapter;
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel;
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration;
import com.test.quotegenerator.utils.Utils;

/**
 * Favorite texts page.
 */
public class FavoriteTextsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        FragmentRecyclerViewBinding binding = DataBindingUtil.bind(view);
        // This view model is fresh and is not kept, so this fragment never changes its flags.
        binding.setViewModel(new RecyclerViewModel());
        binding.recyclerMenuItems.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Fixed size tells RecyclerView that adapter changes do not alter its own size, so it can
        // skip measuring itself again.
        binding.recyclerMenuItems.setHasFixedSize(true);
        binding.recyclerMenuItems.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // The favorites are fetched here only; this fragment does not query the database again
        // while the view exists.
        binding.recyclerMenuItems.setAdapter(new QuotesAdapter(GhostAnalytics.instance().getFavoritesDatabase().getFavoriteTexts(),
                (quote, clickedView) -> {
                    Intent intent = new Intent(getActivity(), PicturesRecommendationActivity.class);
                    // The extras carry the tapped text's id, prototype id, content and image path
                    // under fixed string keys.
                    intent.putExtra("quote_id", quote.getTextId());
                    intent.putExtra("quote_prototype_id", quote.getPrototypeId());
                    intent.putExtra("quote_text", quote.getContent());
                    intent.putExtra("image_path", Utils.getImagePath(quote));

                    // The tapped view is paired with a view carrying the same transition name in
                    // the started activity, so it animates across the activity change.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                            clickedView,
                            "text_transition");
                    ActivityCompat.startActivity(getActivity(), intent, options.toBundle());
                }));
        return view;
    }
}
