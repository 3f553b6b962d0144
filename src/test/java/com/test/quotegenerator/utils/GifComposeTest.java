/*
 * Robolectric test with native graphics that has PostCardRenderer compose a GIF from two solid
 * 100×100 pictures, then add a text frame to that GIF. The file is read back twice: BitmapFactory
 * checks the first frame, and the app's GifDecoder checks frame count, delays and colours. await
 * bridges the renderer's Observables: it polls, idling the main looper, until a value arrives.
 */
package com.test.quotegenerator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.test.quotegenerator.QuoteGeneratorApplication;
import com.test.quotegenerator.utils.gif.GifDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

/**
 * The animated GIF the composer makes (test.gif, one frame a picture, 1.5 s each, looping), and
 * the text the GIF preview adds to it as extra frames.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifComposeTest {

    private final Context context = QuoteGeneratorApplication.getInstance();

    @Test
    public void composedGifHoldsThePicturesThenTheText() throws Exception {
        List<Bitmap> pictures = Arrays.asList(solid(Color.RED), solid(Color.BLUE));
        // The Observable emits Boolean.TRUE once the file has been written.
        assertEquals(Boolean.TRUE, await(PostCardRenderer.generateGifFromBitmaps(context, pictures)));

        File gif = new File(context.getExternalFilesDir(null), "test.gif");
        // Read back by the platform's own decoder.
        byte[] bytes = Files.readAllBytes(gif.toPath());
        Bitmap firstFrame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull(firstFrame);
        // The 100-pixel pictures come back 850 wide, so the check at 425 reads the centre of the
        // frame.
        assertEquals(850, firstFrame.getWidth());
        assertEquals(Color.RED, firstFrame.getPixel(425, 425));

        await(PostCardRenderer.addTextToGif(context, "Hello"));

        GifDecoder decoder = new GifDecoder();
        // The decoder is handed the whole file length as its content length.
        assertEquals(GifDecoder.STATUS_OK, decoder.read(new FileInputStream(gif), (int) gif.length()));
        // The text frame is held for 3 s: two more frames of 1.5 s.
        assertEquals(4, decoder.getFrameCount());
        List<Integer> corners = new ArrayList<>();
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            assertEquals(1500, decoder.getDelay(i));
            // advance moves to the next frame, starting before the first one, so the first pass of
            // the loop decodes frame 0.
            decoder.advance();
            corners.add(decoder.getNextFrame().getPixel(0, 0));
        }
        assertEquals(Color.RED, (int) corners.get(0));
        assertEquals(Color.BLUE, (int) corners.get(1));
        // Frame 2 is the first text frame and must no longer be plain blue at the corner.
        assertNotEquals(Color.BLUE, (int) corners.get(2));
    }

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * The renderer works on its own thread and answers on the main one.
     */
    private static <T> T await(Observable<T> observable) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        observable.subscribe(result::set);
        // The timeout is 600 × 50 ms, which is 30 s. A null result means nothing has been emitted
        // yet.
        for (int i = 0; i < 600 && result.get() == null; i++) {
            Thread.sleep(50);
            // The answer is posted to the main looper, and in a paused Robolectric looper it
            // arrives only when that looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the renderer", result.get());
        return result.get();
    }
}
