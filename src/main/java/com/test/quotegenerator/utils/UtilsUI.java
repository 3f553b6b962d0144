/*
 * Wraps Glide loads into ImageViews, plus the progress dialogs and snackbar errors the screens
 * share. Every static image load first passes the URL through AssetsManager.getImageUri; the
 * variants differ only in caching, crop and rounded corners. GIFs load from the URL as given and
 * drive an optional progress bar. Glide.with(imageView) ties each request to the view's lifecycle,
 * and a new load into the same view replaces the earlier one.
 */
package com.test.quotegenerator.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;

/**
 * Image loading (a picture packaged in the assets is used in place of its URL) and the progress
 * and error views the screens share.
 */
public class UtilsUI {

    /**
     * In dp, converted to pixels for the screen's density at each load.
     */
    private static final int CORNER_RADIUS_DP = 8;

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(AssetsManager.getImageUri(imageView.getContext(), url))
                .into(imageView);
    }

    /**
     * Keeps the downloaded original in the disk cache, so a picture shown again (in the app and
     * the keyboard) is not fetched again.
     */
    public static void loadImageCacheSource(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(AssetsManager.getImageUri(imageView.getContext(), url))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    public static void loadImageCenterCrop(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(AssetsManager.getImageUri(imageView.getContext(), url))
                .centerCrop()
                .into(imageView);
    }

    public static void loadImageRoundedCorners(ImageView imageView, String url) {
        // Example: 8 dp at a density of 2 gives 16 px; the max keeps the radius at least 1, since
        // RoundedCorners rejects a radius of 0.
        int radius = (int) Utils.convertDpToPixel(CORNER_RADIUS_DP, imageView.getContext());
        Glide.with(imageView)
                .load(AssetsManager.getImageUri(imageView.getContext(), url))
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .into(imageView);
    }

    /**
     * Plays an animated GIF; the progress bar shows until it is loaded or has failed.
     */
    public static void loadGifImage(ImageView imageView, String url, ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        Glide.with(imageView)
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Hidden on failure as well as on success, so the spinner never stays up.
                        hide(progressBar);
                        Logger.e("Gif not loaded: " + url);
                        // Returning false lets Glide still handle the failure on the target
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        hide(progressBar);
                        // Returning false lets Glide put the GIF into the view and start it.
                        return false;
                    }
                })
                .into(imageView);
    }

    private static void hide(ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a spinner the user cannot dismiss; the caller sets its message and dismisses it.
     */
    public static ProgressDialog showProgressDialog(Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back and outside taps cannot close it; only the caller's dismiss does.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("");
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Shows a spinner with the given message; the caller dismisses it.
     */
    public static ProgressDialog createProgressDialog(Activity activity, int messageRes, boolean cancelable) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(activity.getString(messageRes));
        // When cancelable, the user can close it with back, so the caller must not assume it is
        // still showing.
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        return progressDialog;
    }

    public static void showErrorInSnackBar(Activity activity, String message) {
        // The message is logged even when no snackbar can be shown, that is, when the activity has
        // no content root or the message is null.
        Logger.e(message);
        View root = activity.findViewById(android.R.id.content);
        if (root != null && message != null) {
            Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
