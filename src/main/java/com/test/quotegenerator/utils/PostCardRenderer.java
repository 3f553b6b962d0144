/*
 * Renders quote postcards and GIFs on a new thread and delivers results on the Android main thread
 * through RxJava Observables. createPostCardBitmap loads the image synchronously through Glide.
 * When there is text, it crops the image to an 850-pixel square and stacks a rendered text layout
 * above it (bubble) or below it. requestPrepareSharingImage writes that bitmap to a new
 * timestamped file whose name is kept in shareFileName. The GIF methods share a fixed "test.gif"
 * in the app's external files directory. Errors are logged rather than passed to onError.
 */
package com.test.quotegenerator.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.R;
import com.test.quotegenerator.utils.gif.AnimatedGifEncoder;
import com.test.quotegenerator.utils.gif.GifDecoder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class PostCardRenderer {

    /**
     * Width of a merged postcard, and the side of every square crop.
     */
    private static final int IMAGE_SIZE = 850;

    /**
     * Null until updateShareFileUri is first called.
     */
    private static String shareFileName;

    public static String getShareFileName() {
        return shareFileName;
    }

    /**
     * Comes from the application object, separately from shareFileName.
     */
    public static Uri getShareFileUri() {
        return QuoteGeneratorApplication.getInstance().getShareFileUri();
    }

    public static Uri getShareGifUri() {
        return QuoteGeneratorApplication.getInstance().getShareGifUri();
    }

    public static Observable<Bitmap> renderPostCardPreviewImage(Context context,
                                                            String postUrl,
                                                            String text,
                                                            boolean isBubble){

        // If rendering fails, no item is emitted and subscribers see only onComplete.
        return Observable.<Bitmap>create(observableEmitter -> {
            try{
                observableEmitter.onNext(createPostCardBitmap(context, postUrl, text, isBubble));
            }catch (Exception e){
                Logger.e(e.toString());
            }
            observableEmitter.onComplete();
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Boolean> requestPrepareSharingImage(Context context,
                                                                 String postUrl,
                                                                 String text,
                                                                 boolean isBubble){

        return Observable.<Boolean>create(observableEmitter -> {
            try {
                Bitmap merged = createPostCardBitmap(context, postUrl, text, isBubble);
                // A new name is chosen before writing, so each share goes to a separate file.
                updateShareFileUri();
                File file = new File(context.getExternalFilesDir(null), shareFileName);
                FileOutputStream fOut = new FileOutputStream(file);
                // PNG for bubble cards and JPEG otherwise, at quality 100, which PNG ignores.
                merged.compress(isBubble ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.close();
                observableEmitter.onNext(true);
            } catch(Exception e) {
                Logger.e(e.toString());
                observableEmitter.onNext(false);
            }
            observableEmitter.onComplete();
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Decodes every frame of test.gif, then rewrites the same file with those frames followed by a
     * rendered text frame held for about three seconds. It always emits "", even after a logged
     * failure.
     */
    public static Observable<String> addTextToGif(Context context, String text){

        return Observable.<String>create(observableEmitter -> {
            try {
                List<Bitmap> frames = new ArrayList<>();

                GifDecoder decoder = new GifDecoder();

                FileInputStream ins = new FileInputStream(new File(context.getExternalFilesDir(null), "test.gif"));

                decoder.read(ins, 0);
                int n = decoder.getFrameCount();
                // The first frame's delay is used for every frame of the new GIF.
                int delay = decoder.getDelay(0);
                for (int i = 0; i < n; i++) {
                    decoder.advance();
                    frames.add(Bitmap.createBitmap(decoder.getNextFrame()));
                }

                View textView = LayoutInflater.from(context).inflate(R.layout.template_app_text, null);
                ((TextView)textView.findViewById(R.id.tv_text)).setText(text);
                // The text frame is drawn at the GIF's own dimensions so that it fits the
                // animation.
                Bitmap additional = getBitmapFromView(textView, decoder.width, decoder.height);

                AnimatedGifEncoder encoder = new AnimatedGifEncoder();
                encoder.start(new FileOutputStream(new File(context.getExternalFilesDir(null), "test.gif")));
                encoder.setDelay(delay);   //frame delay
                encoder.setRepeat(0);
                for (Bitmap frame : frames)
                    encoder.addFrame(frame);

                // hold the text frame for about three seconds
                int additionalFramesCount = (int) (3000 / (double)delay);
                for (int i = 0; i < additionalFramesCount; i++)
                    encoder.addFrame(additional);

                encoder.finish();
            }catch (Exception e){
                Logger.e(e.toString());
            }
            observableEmitter.onNext("");
            observableEmitter.onComplete();
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Boolean> generateGifFromBitmaps(Context context, List<Bitmap> bitmapList){

        return Observable.<Boolean>create(observableEmitter -> {
            try {
                AnimatedGifEncoder encoder = new AnimatedGifEncoder();
                encoder.start(new FileOutputStream(new File(context.getExternalFilesDir(null), "test.gif")));
                // Each bitmap is scaled and centre-cropped to 850x850, so frames of any size come
                // out the same size.
                encoder.setDelay(1500);   //frame delay
                encoder.setRepeat(0);
                for (Bitmap bitmap : bitmapList) {
                    encoder.addFrame(ThumbnailUtils.extractThumbnail(bitmap, IMAGE_SIZE, IMAGE_SIZE));
                }
                encoder.finish();
                observableEmitter.onNext(true);
            }catch (Exception e){
                observableEmitter.onNext(false);
                Logger.e(e.toString());
            }
            observableEmitter.onComplete();
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread());
    }

    private static Bitmap createPostCardBitmap(Context context, String postUrl, String text, boolean isBubble) throws ExecutionException, InterruptedException {
        // get() blocks until Glide has loaded the image at full size; this is allowed because the
        // Observables above run on a new thread.
        Bitmap bitmap = Glide.with(context).asBitmap().load(postUrl).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        if(! TextUtils.isEmpty(text)){
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, IMAGE_SIZE, IMAGE_SIZE);
            Bitmap textBitmap = getTextBitmap(context, text, isBubble);

            // Example: a 300-pixel-tall text bitmap gives an 850x1150 card. A bubble card has the
            // text at y 0 and the image at y 300; otherwise the image is at y 0 and the text at y
            // 850.
            int resultImageHeight = IMAGE_SIZE + textBitmap.getHeight();
            Bitmap merged = Bitmap.createBitmap(IMAGE_SIZE, resultImageHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(merged);
            if(isBubble) {
                canvas.drawBitmap(textBitmap, 0f, 0f, new Paint());
                canvas.drawBitmap(bitmap, 0f, textBitmap.getHeight(), new Paint());
            }else {
                canvas.drawBitmap(bitmap, 0f, 0f, new Paint());
                canvas.drawBitmap(textBitmap, 0f, IMAGE_SIZE, new Paint());
            }
            return merged;
        }else {
            return bitmap;
        }
    }

    public static void updateShareFileUri() {
        // A millisecond timestamp, so two calls in the same millisecond produce the same name.
        shareFileName = System.currentTimeMillis() + "_image.png";
    }

    private static Bitmap getTextBitmap(Context context, String text, boolean isBubble){
        View postcardView;
        if(isBubble)
            postcardView = LayoutInflater.from(context).inflate(R.layout.template_postcard_bubble, null);
        else
            postcardView = LayoutInflater.from(context).inflate(R.layout.template_postcard, null);

        ((TextView)postcardView.findViewById(R.id.tv_quote)).setText(text);
        return getBitmapFromView(postcardView);
    }

    /**
     * Forces the container to the given size and sets the text to height/15 pixels; a
     * 480-pixel-tall GIF gets 32-pixel text. The layout must contain container and tv_text.
     */
    private static Bitmap getBitmapFromView(View view, int width, int height){
        View container = view.findViewById(R.id.container);
        container.getLayoutParams().height = height;
        container.getLayoutParams().width = width;
        ((TextView)view.findViewById(R.id.tv_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX, height/15);
        return getBitmapFromView(view);
    }

    private static Bitmap getBitmapFromView(View view) {
        // The view is never attached to a window, so it has to be measured and laid out by hand
        // before drawing. UNSPECIFIED lets it take its natural size, and the bitmap uses that
        // measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }
}
