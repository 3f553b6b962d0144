/*
 * Lets the user rate the app with five star buttons and shows a promotion area. The rating is kept
 * through PrefManager, and both updateStarStatus and the kitten image in onCreateView read that
 * stored value, so a recreated view shows the last choice. The two observable flags read by the
 * bound layout start from the stored rating when the fragment is constructed, and onStarSelected
 * is the only method that changes them. Five stars opens a thank-you dialog and logs a rating
 * event, three or four shows a toast, and one or two show neither.
 */
package com.test.quotegenerator.ui.fragments.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.databinding.FragmentDonationBinding;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.listeners.RefreshListener;
import com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog;
import com.test.quotegenerator.ui.widget.PromotionsView;
import com.test.quotegenerator.utils.AppRater;
import com.test.quotegenerator.utils.Utils;

/**
 * Fragment asking the user to rate the app and invite friends.
 */
public class DonationFragment extends RefreshableFragment {

    private static final String TEST_IMAGE_URL = "http://images.example/canonical/test_image.jpg";
    private FragmentDonationBinding binding;
    /**
     * True when the stored rating is 0 to 3. It is cleared when the user picks 4 or 5, and nothing
     * in this class sets it back to true.
     */
    public final ObservableBoolean isAppRatingAdditionalEnabled = new ObservableBoolean(PrefManager.instance().getAppRating() < 4);
    /**
     * True once a rating above 0 has been stored before this fragment was built, and set after any
     * star click.
     */
    public final ObservableBoolean isUserAlreadyRated = new ObservableBoolean(PrefManager.instance().getAppRating() > 0);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_donation, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);
        // A rating of 3 or 4 gets the middle image. A rating of 5 passes both checks and ends on
        // the good image. Ratings 0 to 2 keep the image set by the layout.
        if(PrefManager.instance().getAppRating() > 2)
            binding.ivRating.setImageResource(R.drawable.image_kitten_middle);
        if(PrefManager.instance().getAppRating() > 4)
            binding.ivRating.setImageResource(R.drawable.image_kitten_good);

        // The created object is not stored; only its construction on the container is used here.
        new PromotionsView(binding.promotionContainer);
        // Colour the stars from the stored rating, so the view matches the last saved choice.
        updateStarStatus();
        return view;
    }

    /**
     * Click handler shared by the five star views. The clicked id sets a rating from 1 to 5 and a
     * matching image, and the rating is then sent to analytics, stored, applied to the flags and
     * drawn. An id that matches no star leaves selectedStar at 0, which is still sent and stored.
     */
    public void onStarSelected(View view){
        int selectedStar = 0;
        if(view.getId() == R.id.star1) {
            // Of all the ratings, only one star turns off the app-rate dialog, through AppRater.
            AppRater.disableAppRateDialog(getActivity());
            binding.ivRating.setImageResource(R.drawable.image_kitten_bad);
            selectedStar = 1;
        }
        if(view.getId() == R.id.star2) {
            binding.ivRating.setImageResource(R.drawable.image_kitten_bad);
            selectedStar = 2;
        }
        if(view.getId() == R.id.star3) {
            binding.ivRating.setImageResource(R.drawable.image_kitten_middle);
            selectedStar = 3;
        }
        if(view.getId() == R.id.star4) {
            selectedStar = 4;
            binding.ivRating.setImageResource(R.drawable.image_kitten_middle);
        }

        if(view.getId() == R.id.star5){
            binding.ivRating.setImageResource(R.drawable.image_kitten_good);
            selectedStar = 5;
        }

        // The event label joins the count with "Stars"; for example, picking the third star sends
        // "3Stars".
        AnalyticsHelper.sendEvent("AppRating", selectedStar + "Stars");
        PrefManager.instance().setAppRating(selectedStar);
        if(selectedStar > 3)
            isAppRatingAdditionalEnabled.set(false);
        // Only 3 and 4 reach the toast, because 5 is handled by the dialog branch below.
        if(selectedStar > 2 && selectedStar < 5) {
            Toast.makeText(getActivity(), R.string.thank_you, Toast.LENGTH_SHORT)
                    .show();
        }
        if(selectedStar == 5) {
            ThankYouRateUsDialog.show(getFragmentManager());
            Bundle parameters = new Bundle();

            // These are the parameters of the standard rate event, with a maximum rating of 5. The
            // logged value is the constant 5 because this branch runs only for five stars.
            parameters.putString("fb_content_type", "json");

            parameters.putString("fb_content_id", "test");

            parameters.putInt("fb_max_rating_value", 5);
            QuoteGeneratorApplication.getFacebookAppEventsLogger().logEvent("fb_mobile_rate", 5, parameters);

        }
        // This is set after the rating is stored, so the flag turns true even when 0 was stored.
        isUserAlreadyRated.set(true);
        updateStarStatus();
    }

    /**
     * Colours stars from the stored rating rather than the clicked one, so it also restores state
     * on view creation.
     */
    private void updateStarStatus(){
        // All stars are reset to grey first, and then each threshold turns one more star orange.
        // For example, a rating of 3 colours stars 1 to 3 and leaves 4 and 5 grey.
        int rating = PrefManager.instance().getAppRating();
        binding.star1.setImageResource(R.drawable.ic_star_grey);
        binding.star2.setImageResource(R.drawable.ic_star_grey);
        binding.star3.setImageResource(R.drawable.ic_star_grey);
        binding.star4.setImageResource(R.drawable.ic_star_grey);
        binding.star5.setImageResource(R.drawable.ic_star_grey);
        if(rating >0)
            binding.star1.setImageResource(R.drawable.ic_star_orange);
        if(rating >1)
            binding.star2.setImageResource(R.drawable.ic_star_orange);
        if(rating >2)
            binding.star3.setImageResource(R.drawable.ic_star_orange);
        if(rating >3)
            binding.star4.setImageResource(R.drawable.ic_star_orange);
        if(rating >4)
            binding.star5.setImageResource(R.drawable.ic_star_orange);
    }

    public void onInviteFacebook(View view) {
        // Starts the invite flow in Utils with the current activity.
        Utils.inviteUsers(getActivity());
    }


    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void refresh(@Nullable RefreshListener refreshListener) {
        // Nothing is reloaded; completion is reported at once.
        refreshListener.onRefreshed();

    }
}
