/*
 * Shows one promoted app in a tab. When the view is created it fetches promo content for this
 * application, keeps only the apps that report themselves available on this device, and picks one
 * using a counter kept in preferences. The chosen app fills the button text, header and icon, and
 * tapping the icon or the button opens its store link. The fragment is its own data-binding view
 * model and turns refresh off.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentPromoBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.ApiClient;
import com.test.quotegenerator.io.Callback;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.PromoContent;
import com.test.quotegenerator.listeners.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PromoFragment extends RefreshableFragment {

    /**
     * Preference key of the rotation counter that choosePromotion reads, resets and advances.
     */
    private static final String PROMOTION_COUNTER = "PromotionCounter";

    /**
     * Public so the layout, bound with this fragment as view model, can read it; it is also handed
     * to Callback with the request.
     */
    public ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private FragmentPromoBinding binding;
    /**
     * Null until a promotion is chosen, so taps made before the response arrives do nothing in
     * showPromoApp.
     */
    private PromoContent.App promoApp;

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promo, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        binding.ivPromo.setOnClickListener(clickedView -> showPromoApp());
        binding.btnTryMe.setOnClickListener(clickedView -> showPromoApp());

        ApiClient.getInstance().configService.getPromoContent(AppConfiguration.getApplicationName())
                .enqueue(new Callback<PromoContent>(getActivity(), isDataLoading) {
            @Override
            public void onDataLoaded(PromoContent data) {
                if (data != null && data.getApps() != null) {
                    List<PromoContent.App> applicationsAvailable = new ArrayList<>();
                    for (PromoContent.App application : data.getApps()) {
                        if (application.isAvailable(PromoFragment.this.getContext())) {
                            applicationsAvailable.add(application);
                        }
                    }
                    // The list is replaced by the filtered one, so choosePromotion indexes only
                    // available apps.
                    data.setApps(applicationsAvailable);
                    choosePromotion(data);
                }
            }
        });
        return view;
    }

    @Override
    public void refresh(RefreshListener listener) {
        // do nothing
    }

    private void choosePromotion(PromoContent promoContent) {
        if (promoContent.getApps() == null || promoContent.getApps().size() == 0) {
            return;
        }
        // If the stored counter has run past the list, the rotation starts over at the first app
        // and the stored value is reset. For example, a counter of 3 with only three apps left
        // after filtering shows the first app.
        int counter = PrefManager.instance().getCounter(PROMOTION_COUNTER);
        if (counter >= promoContent.getApps().size()) {
            counter = 0;
            PrefManager.instance().resetCounter(PROMOTION_COUNTER);
        }
        // The counter is advanced before indexing, so the next time this view is created it uses
        // the following position.
        PrefManager.instance().increaseCounter(PROMOTION_COUNTER);
        promoApp = promoContent.getApps().get(counter);
        initPromoApp();
    }

    private void initPromoApp() {
        binding.btnTryMe.setText(promoApp.getButton());
        binding.tvPromo.setText(promoApp.getHeader());
        // Glide needs a live activity, so if the fragment is detached when the response lands only
        // the texts are set.
        if (getActivity() != null) {
            Glide.with(getActivity())
                    .load(promoApp.getIconUrl())
                    .into(binding.ivPromo);
        }
    }

    private void showPromoApp() {
        if (promoApp != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(promoApp.getStoreUrl()));
            AnalyticsHelper.sendEvent("PromoTabClicked");
            startActivity(intent);
        }
    }
}
