/*
 * Offers ways to support the app: sharing on Facebook, rating it in the store, a one-to-five star
 * rating and a list of promoted apps. The dialog is its own view model, so the layout reads the
 * three ObservableBoolean flags to show or hide sections and calls the public methods on clicks.
 */
package com.test.quotegenerator.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.DialogHelpUsBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.widget.PromotionsView;
import com.test.quotegenerator.utils.AppRater;
import com.test.quotegenerator.utils.Utils;

public class HelpUsDialog extends BaseDialog {

    public final ObservableBoolean isAppRateEnabled = new ObservableBoolean(false);
    public final ObservableBoolean isAppsPromoteEnabled = new ObservableBoolean(false);
    /**
     * Read from preferences when the dialog is constructed: the star row is offered only while the
     * stored rating is 0.
     */
    public final ObservableBoolean isAppRatingAdditionalEnabled = new ObservableBoolean(PrefManager.instance().getAppRating() == 0);

    public static void show(AppCompatActivity activity) {
        AnalyticsHelper.sendEvent("HelpUsOpen");

        new HelpUsDialog().show(activity.getSupportFragmentManager(), HelpUsDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_help_us, null);
        final DialogHelpUsBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);

        // These flags are set after binding; ObservableBoolean pushes the new values to the
        // layout, so the sections update once the flags change.
        isAppsPromoteEnabled.set(AppConfiguration.getAppPromos(getContext()) != null && AppConfiguration.getAppPromos(getContext()).size() > 0);
        isAppRateEnabled.set(AppRater.isShowAppRateDialog(getActivity()));

        new PromotionsView(binding.promotionContainer);
        return view;
    }

    public void menuShareFacebook(View v) {
        Utils.shareOnFacebook(getActivity());
    }

    public void menuRate(View v) {
        Utils.rateManually(getActivity());
    }

    public void onStarSelected(View v) {
        // The rating comes from the tapped star's id. For example, star3 gives 3, stores 3, sends
        // 3Stars and shows a thank-you toast. An id matching no star leaves 0.
        int rating = 0;
        if (v.getId() == R.id.star1) {
            rating = 1;
            // One star also turns off the app-rate prompt and hides the store-rating entry.
            AppRater.disableAppRateDialog(getActivity());
            isAppRateEnabled.set(false);
        }
        if (v.getId() == R.id.star2) rating = 2;
        if (v.getId() == R.id.star3) rating = 3;
        if (v.getId() == R.id.star4) rating = 4;
        if (v.getId() == R.id.star5) rating = 5;

        AnalyticsHelper.sendEvent("AppRating", rating + "Stars");

        // Once a non-zero rating is stored, later dialogs start with the star row hidden.
        isAppRatingAdditionalEnabled.set(false);
        PrefManager.instance().setAppRating(rating);

        if (rating > 2 && rating < 5)
            Toast.makeText(getActivity(), R.string.thank_you, Toast.LENGTH_SHORT).show();

        if (rating == 5)
            ThankYouRateUsDialog.show(getFragmentManager());
    }

    public void close(View v) {
        dismiss();
    }
}
