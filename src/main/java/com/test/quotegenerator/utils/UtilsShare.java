/*
 * Sends stickers, GIFs and links to other apps. An image share asks PostCardRenderer to render the
 * picture, with the quote drawn in or not, into the share file, and waits for the result. On
 * success it builds an intent, or Messenger params, that points at that file's URI. On failure it
 * shows an error toast. GIF shares render nothing and point straight at the GIF file's URI. Most
 * entry points first send an analytics event naming the channel and how the text travels (in the
 * image, beside it, or alone). The wallpaper request is the only one that returns an Observable;
 * the others complete their work in callbacks.
 */
package com.test.quotegenerator.utils;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.facebook.messenger.MessengerUtils;
import com.facebook.messenger.ShareToMessengerParams;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.test.quotegenerator.AppConfiguration;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.io.model.PictureSource;
import com.test.quotegenerator.io.model.texts.Quote;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a sticker (an image, with its text written into it or beside it) or the composed GIF to
 * another app. The image is first rendered to the share file by PostCardRenderer.
 */
public class UtilsShare {

    /**
     * The request code the non-pick Messenger share is started with, so the calling activity can
     * tell that result apart from others.
     */
    public static final int REQUEST_CODE_SHARE_TO_MESSENGER = 505;

    /**
     * The text goes into the image. In the Messenger reply flow (pick mode) the image goes back to
     * the conversation that asked for it; the metadata tells the receiving app what was sent.
     */
    public static void sendToFacebookMessenger(Activity activity, String imageUrl, Quote quote, PictureSource pictureSource, boolean isBubble) {
        AnalyticsHelper.sendShareEvent("ShareMessenger", quote, imageUrl, pictureSource, "TextInImage");
        // Rendering is asynchronous: everything below runs only when the renderer emits, and a
        // null quote gives null text, so the picture is rendered without words.
        PostCardRenderer.requestPrepareSharingImage(activity, imageUrl, getText(quote), isBubble)
                .subscribe(isPrepared -> {
                    if (!isPrepared) {
                        showShareError(activity);
                        return;
                    }
                    ShareToMessengerParams params = ShareToMessengerParams
                            .newBuilder(PostCardRenderer.getShareFileUri(), "image/*")
                            .setMetaData(getMessengerMetadata(imageUrl, quote))
                            .build();
                    // In pick mode Messenger asked the app for content, so the params go back to
                    // that conversation; otherwise Messenger is opened as a new share.
                    if (AppConfiguration.isPickMode()) {
                        MessengerUtils.finishShareToMessenger(activity, params);
                    } else {
                        MessengerUtils.shareToMessenger(activity, REQUEST_CODE_SHARE_TO_MESSENGER, params);
                    }
                    // Pick mode is cleared after each Messenger share, so a later share opens
                    // Messenger anew instead of answering the earlier request.
                    AppConfiguration.setPickMode(false);
                });
    }

    /**
     * Facebook takes no text from other apps, so the text goes into the image.
     */
    public static void sendToFacebookWall(Activity activity, String imageUrl, Quote quote, PictureSource pictureSource, boolean isBubble) {
        AnalyticsHelper.sendShareEvent("ShareFacebook", quote, imageUrl, pictureSource, "TextInImage");
        // Goes straight to the Facebook app's package rather than a chooser, always with the text
        // drawn into the image.
        shareImage(activity, Utils.FACEBOOK_PACKAGE, imageUrl, quote, true, isBubble);
    }

    public static void shareByEmail(Activity activity, String imageUrl, Quote quote) {
        AnalyticsHelper.sendShareEvent("ShareEmail", quote, imageUrl, PictureSource.SERVER, "TextPlusImage");
        // The image is rendered without text and without the bubble style, because the quote
        // travels in the mail body instead; analytics always reports the server picture source
        // here.
        PostCardRenderer.requestPrepareSharingImage(activity, imageUrl, null, false)
                .subscribe(isPrepared -> {
                    if (!isPrepared) {
                        showShareError(activity);
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // This MIME type narrows the chooser to mail apps.
                    intent.setType("message/rfc822");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_STREAM, PostCardRenderer.getShareFileUri());
                    if (quote != null) {
                        intent.putExtra(Intent.EXTRA_TEXT, quote.getContent());
                    }
                    // Without this read grant the receiving app could not open the share file
                    // behind the URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    start(activity, Intent.createChooser(intent, activity.getString(R.string.share_dialog_email)));
                });
    }

    /**
     * A text message carries the text alone.
     */
    public static void shareBySMS(Activity activity, String imageUrl, Quote quote) {
        AnalyticsHelper.sendShareEvent("ShareSMS", quote, imageUrl, PictureSource.SERVER, "TextOnly");
        // ACTION_SENDTO with an empty smsto: address opens a messaging app with no recipient; the
        // image URL is used only for analytics.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", getText(quote));
        start(activity, intent);
    }

    /**
     * Lets the user choose the app; with textInImage the text is written into the image,
     * otherwise it goes beside it.
     */
    public static void shareViaIntent(Activity activity, String imageUrl, Quote quote, boolean textInImage, PictureSource pictureSource, boolean isBubble) {
        AnalyticsHelper.sendShareEvent("ShareOtherApps", quote, imageUrl, pictureSource, textInImage ? "TextInImage" : "TextPlusImage");
        // A null package makes shareImage show a chooser.
        shareImage(activity, null, imageUrl, quote, textInImage, isBubble);
    }

    public static void shareByPackageName(Activity activity, String packageName, String imageUrl, Quote quote, boolean textInImage, boolean isBubble) {
        // Unlike the other entry points, this sends no analytics event.
        shareImage(activity, packageName, imageUrl, quote, textInImage, isBubble);
    }

    /**
     * Emits true once the image is the wallpaper, false when it could not be loaded or set.
     */
    public static Observable<Boolean> requestSetImageAsWallpaper(Activity activity, String imageUrl) {
        // Glide's get() blocks, so the work runs on a new thread, and results arrive on the main
        // thread. Any failure, in loading or in setting, is emitted as false, so subscribers never
        // get onError.
        return Observable.<Boolean>create(emitter -> {
            try {
                // SIZE_ORIGINAL loads the picture at its full resolution rather than scaled to a
                // view.
                Bitmap bitmap = Glide.with(activity).asBitmap().load(imageUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                WallpaperManager.getInstance(activity).setBitmap(bitmap);
                emitter.onNext(true);
            } catch (Exception e) {
                Logger.e("Wallpaper not set", e);
                emitter.onNext(false);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static void shareGifByPackageName(Activity activity, String packageName) {
        AnalyticsHelper.sendEvent("ShareGif", packageName);
        // The GIF file is sent as it stands at getShareGifUri; nothing is rendered first.
        Intent intent = getGifIntent();
        intent.setPackage(packageName);
        start(activity, intent);
    }

    public static void shareGifImage(Activity activity) {
        AnalyticsHelper.sendEvent("ShareGif", "ShareMenu");
        start(activity, Intent.createChooser(getGifIntent(), activity.getString(R.string.share_more)));
    }

    public static void shareLinkOnFacebook(Activity activity, String url) {
        AnalyticsHelper.sendEvent("ShareLinkOnFacebook", url);
        // A link post needs no rendering; the Facebook share dialog builds the preview from the
        // URL.
        ShareDialog.show(activity, new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build());
    }

    /**
     * Renders the image (with the text when textInImage) and sends it to the app of that
     * package, or to the one the user chooses when the package is null.
     */
    private static void shareImage(Activity activity, String packageName, String imageUrl, Quote quote, boolean textInImage, boolean isBubble) {
        // With textInImage false the picture is rendered bare, and the quote is attached as
        // EXTRA_TEXT below instead.
        PostCardRenderer.requestPrepareSharingImage(activity, imageUrl, textInImage ? getText(quote) : null, isBubble)
                .subscribe(isPrepared -> {
                    if (!isPrepared) {
                        showShareError(activity);
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, PostCardRenderer.getShareFileUri());
                    if (!textInImage && quote != null) {
                        intent.putExtra(Intent.EXTRA_TEXT, quote.getContent());
                    }
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // A named package is sent to directly; if that app is not installed, start
                    // only logs it.
                    if (packageName != null) {
                        intent.setPackage(packageName);
                        start(activity, intent);
                    } else {
                        start(activity, Intent.createChooser(intent, activity.getString(R.string.app_name)));
                    }
                });
    }

    private static Intent getGifIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/gif");
        intent.putExtra(Intent.EXTRA_STREAM, PostCardRenderer.getShareGifUri());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Only a missing target app is caught; it is logged, and the user sees no message.
     */
    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e("No app to share with: " + e.getMessage());
        }
    }

    private static String getText(Quote quote) {
        return quote != null ? quote.getContent() : null;
    }

    /**
     * Built as JSON for Messenger. The image name comes from the URL, and the intention and
     * prototype ids are added only when there is a quote. A JSONException is logged, and whatever
     * keys were already put are still returned.
     */
    private static String getMessengerMetadata(String imageUrl, Quote quote) {
        JSONObject metadata = new JSONObject();
        try {
            metadata.put("imageName", Utils.getFilenameFromUri(imageUrl));
            if (quote != null) {
                metadata.put("intentionId", quote.getIntentionId());
                metadata.put("prototypeId", quote.getPrototypeId());
            }
        } catch (JSONException e) {
            Logger.e(e.toString());
        }
        return metadata.toString();
    }

    /**
     * Shown for any failed render, whatever its cause.
     */
    private static void showShareError(Activity activity) {
        Toast.makeText(activity, R.string.network_error, Toast.LENGTH_LONG).show();
    }
}
