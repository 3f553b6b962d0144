/*
 * Fills a side-menu container with one row for each promoted app from AppConfiguration. Tapping a
 * row logs the click and opens that app's store URL. When there are no promotions the container is
 * hidden instead. All work is in the constructor.
 */
package com.test.quotegenerator.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.ItemSideMenuPromotionBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.Promotions;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.List;

public class PromotionsView {

    public PromotionsView(LinearLayout container) {
        final Context context = container.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        List<Promotions.App> promos = AppConfiguration.getAppPromos(context);

        // An empty list hides the container completely rather than leaving an empty block in the
        // menu.
        if (promos.size() > 0) {
            for (final Promotions.App promoApp : promos) {
                View view = inflater.inflate(R.layout.item_side_menu_promotion, null);
                ItemSideMenuPromotionBinding binding = DataBindingUtil.bind(view);

                UtilsUI.loadImage(binding.promotionIcon, promoApp.getIconUrl());
                binding.promotionTitle.setText(promoApp.getTitle());
                // The click logs the app title and then starts the view intent from the
                // container's context.
                binding.container.setOnClickListener(v -> {
                    AnalyticsHelper.sendEvent("App", "PromoteAppClicked", promoApp.getTitle());
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    // The store URL is parsed as given, and the system chooses the handler for its
                    // scheme.
                    marketIntent.setData(Uri.parse(promoApp.getStoreUrl()));
                    context.startActivity(marketIntent);
                });

                container.addView(view);
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
