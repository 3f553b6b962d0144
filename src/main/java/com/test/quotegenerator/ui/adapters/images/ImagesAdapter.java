/*
 * Feeds a RecyclerView with image rows and, optionally, trailing native advert rows, where a null
 * entry in the URL list marks an advert slot. getItemViewType maps null to type 1 and a URL to
 * type 0. onCreateViewHolder inflates the advert or sticker layout for that type. onBindViewHolder
 * either loads the picture and wires its tap, or picks an advert provider from AppConfiguration
 * and fills the slot. A tap hands the URL to the ImageSelectedListener when one is set and
 * otherwise opens TextsRecommendationActivity; showNativeAds only appends to the list and does not
 * notify the RecyclerView.
 */
package com.test.quotegenerator.ui.adapters.images;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.io.model.AdvertPlacements;
import com.test.quotegenerator.io.model.AmazonModel;
import com.test.quotegenerator.io.model.PopularImages;
import com.test.quotegenerator.listeners.ImageSelectedListener;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;
import com.test.quotegenerator.utils.Logger;
import com.test.quotegenerator.utils.Utils;
import com.test.quotegenerator.utils.UtilsUI;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.BindingHolder> {

    /**
     * Used as the Context for the AdLoader and to start activities when a row or banner is tapped.
     */
    private Activity activity;
    /**
     * Null entries mark advert slots. The first constructor replaces this empty list with the
     * caller's own list object, so later appends from showNativeAds also change the caller's list.
     */
    private List<String> pictures = new ArrayList<>();
    private ImageSelectedListener imageSelectedListener;
    /**
     * When true, a tap first shows the selection indicator and calls the listener 500 ms later
     * instead of at once.
     */
    private boolean isAnimateSelection;

    public ImagesAdapter(Activity activity, List<String> pictures) {
        this.activity = activity;
        this.pictures = pictures;
    }

    /**
     * Copies only each image's link into the adapter's own list, so with this constructor
     * showNativeAds leaves the caller's list untouched.
     */
    public ImagesAdapter(List<PopularImages.Image> pictures, Activity activity) {
        this.activity = activity;
        for (PopularImages.Image image : pictures) {
            this.pictures.add(image.getImageLink());
        }
    }

    public ImagesAdapter(Activity activity, List<String> pictures, ImageSelectedListener imageSelectedListener) {
        this(activity, pictures);
        this.imageSelectedListener = imageSelectedListener;
    }

    /**
     * Appends a null marker, which getItemViewType turns into an advert row at the end of the
     * list. Each call adds one more advert row, and the caller must notify the RecyclerView
     * itself.
     */
    public void showNativeAds() {
        pictures.add(null);
    }

    @Override
    public int getItemViewType(int position) {

        // Type 1 selects the advert layout in onCreateViewHolder, and 0 selects the sticker
        // layout.
        if (pictures.get(position) == null) {
            return 1;
        } else {
            return 0;
        }
    }

    public void setAnimateSelection(boolean animateSelection) {
        isAnimateSelection = animateSelection;
    }

    public void setImageSelectedListener(ImageSelectedListener imageSelectedListener) {
        this.imageSelectedListener = imageSelectedListener;
    }

    /**
     * Holds the views of either layout, so an advert field is filled only for the advert layout;
     * initAdmobAdvert and initAmazonAdvert rely on those fields.
     */
    public static class BindingHolder extends RecyclerView.ViewHolder {

        private View rowView;
        private ImageView ivImage;
        private ImageView ivSelectedIndicator;
        private LinearLayout adView;
        private View adViewAmazon;
        private NativeContentAdView admobView;
        private TextView nativeAdSocialContext;
        private MediaView nativeAdMedia;
        private ImageView nativeAdIcon;
        private TextView nativeAdTitle;
        private TextView nativeAdBody;
        private Button nativeAdCallToAction;

        public BindingHolder(View view) {
            super(view);
            rowView = view;
            ivImage = view.findViewById(R.id.iv_image);
            ivSelectedIndicator = view.findViewById(R.id.iv_selected_indicator);
            // The null checks leave a field unset when the inflated layout has no such view.
            if (view.findViewById(R.id.ad_unit) != null)
                adView = view.findViewById(R.id.ad_unit);
            if (view.findViewById(R.id.admob_ad_unit) != null)
                admobView = view.findViewById(R.id.admob_ad_unit);
            if (view.findViewById(R.id.ad_container_amazon) != null)
                adViewAmazon = view.findViewById(R.id.ad_container_amazon);
        }
    }

    @Override
    public ImagesAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        if (viewType == 1) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_gallery_native_advert, parent, false);
            return new BindingHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sticker_image, parent, false);
        }
        return new BindingHolder(v);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {

        final String imageUrl = pictures.get(position);

        // A real URL gets its image loaded and its tap routed; null means this row is the advert
        // slot.
        if (imageUrl != null) {
            UtilsUI.loadImageCacheSource(holder.ivImage, imageUrl);
            holder.ivImage.setOnClickListener((View v) -> {
                // The analytics label is the file name taken from the URL.
                AnalyticsHelper.sendEvent("Image", "ImageSelected", Utils.getFilenameFromUri(imageUrl));

                if (imageSelectedListener != null) {
                    if (isAnimateSelection) {
                        holder.ivSelectedIndicator.setVisibility(View.VISIBLE);
                        // The 500 ms delay lets the selection indicator appear before the listener
                        // reacts to the choice.
                        holder.ivSelectedIndicator.postDelayed(() -> {
                            imageSelectedListener.onImageSelected(imageUrl, null);
                        }, 500);
                    } else {
                        imageSelectedListener.onImageSelected(imageUrl, null);
                    }

                } else {
                    // Without a listener, the tap opens the recommendation screen with the URL
                    // passed in the image_url extra.
                    Intent i = new Intent(activity, TextsRecommendationActivity.class);
                    i.putExtra("image_url", imageUrl);
                    activity.startActivity(i);
                }
            });
        } else {
            // Any exception thrown while reading the configuration or setting up the advert is
            // logged, and the slot keeps its inflated state.
            try {
                AdvertPlacements.Placement advertModel = AppConfiguration.getAdvertPlacements().getGalleryNative();
                if (advertModel != null) {

                    // If the placement lists countries and the user's country is not among them,
                    // the fallback placement is used instead. A null country list allows every
                    // country. Example: with countries [US, GB] and a user in FR, the fallback is
                    // used.
                    if (advertModel.getCountries() != null && !advertModel.getCountries().contains(PrefManager.instance().getUserCountry())) {
                        advertModel = advertModel.getFallback();
                    }

                    // Only AdMob and AmazonAffiliates fill the slot, and any other provider leaves
                    // it empty. A null fallback or provider throws here, and the catch below logs
                    // it.
                    switch (advertModel.getProvider()) {
                        case "AdMob":
                            initAdmobAdvert(holder, advertModel.getID());
                            break;
                        case "AmazonAffiliates":
                            initAmazonAdvert(holder);
                            break;
                    }
                }

            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
    }

    /**
     * Shows the Amazon container and fills it from the configured Amazon banner; a tap logs the
     * link and opens it with ACTION_VIEW.
     */
    private void initAmazonAdvert(BindingHolder holder) {
        holder.adViewAmazon.setVisibility(View.VISIBLE);

        AmazonModel amazonBannerData = AppConfiguration.getAmazonBanner();
        ImageView ivAdvertImage = holder.adViewAmazon.findViewById(R.id.iv_advert_image);
        TextView tvAdvertTitle = holder.adViewAmazon.findViewById(R.id.tv_advert_title);

        // Glide loads the banner image using the image view's own context.
        Glide.with(ivAdvertImage.getContext()).load(amazonBannerData.getImage()).into(ivAdvertImage);
        tvAdvertTitle.setText(amazonBannerData.getText());

        holder.adViewAmazon.setOnClickListener(v -> {
            AnalyticsHelper.sendEvent("AmazonBanner", amazonBannerData.getLink());

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(amazonBannerData.getLink()));
            activity.startActivity(browserIntent);
        });
    }

    /**
     * Requests one AdMob content ad for the placement ID. The AdMob view becomes visible only when
     * an ad arrives, and on failure only the error code is logged.
     */
    private void initAdmobAdvert(BindingHolder holder, String id) {
        // The LinearLayout ad container is hidden so it takes no space while the AdMob ad loads.
        holder.adView.setVisibility(View.GONE);
        AdLoader adLoader = new AdLoader.Builder(activity, id)
                .forContentAd(nativeContentAd -> {
                    AnalyticsHelper.sendEvent("App", "NativeAdDisplayed", id, "GalleryNative");

                    // Each asset view is registered with the NativeContentAdView before
                    // setNativeAd, so the ad is tied to these registered views.
                    holder.admobView.setHeadlineView(holder.admobView.findViewById(R.id.contentad_headline));
                    holder.admobView.setImageView(holder.admobView.findViewById(R.id.contentad_image));
                    holder.admobView.setBodyView(holder.admobView.findViewById(R.id.contentad_body));
                    holder.admobView.setCallToActionView(holder.admobView.findViewById(R.id.contentad_call_to_action));
                    holder.admobView.setLogoView(holder.admobView.findViewById(R.id.contentad_logo));
                    holder.admobView.setAdvertiserView(holder.admobView.findViewById(R.id.contentad_advertiser));

                    ((TextView) holder.admobView.getHeadlineView()).setText(nativeContentAd.getHeadline());
                    ((TextView) holder.admobView.getBodyView()).setText(nativeContentAd.getBody());
                    ((TextView) holder.admobView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
                    ((TextView) holder.admobView.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());

                    // Only the first image is shown; a null or empty list leaves the image view as
                    // inflated.
                    List<NativeAd.Image> images = nativeContentAd.getImages();
                    if (images != null && images.size() > 0) {
                        ((ImageView) holder.admobView.getImageView()).setImageDrawable(images.get(0).getDrawable());
                    }

                    NativeAd.Image logoImage = nativeContentAd.getLogo();
                    if (logoImage != null) {
                        ((ImageView) holder.admobView.getLogoView()).setImageDrawable(logoImage.getDrawable());
                    }

                    // Called after the assets are filled, so the ad is bound to views that already
                    // show its content.
                    holder.admobView.setNativeAd(nativeContentAd);
                    holder.admobView.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Logger.e("NativeAdFailed : " + errorCode);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        // Starts the asynchronous request, and the callbacks above fill the holder later.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public int getItemCount() {
        // Includes the null advert markers, so each one counts as a row.
        return pictures.size();
    }
}
