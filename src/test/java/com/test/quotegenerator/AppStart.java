/*
 * Runs the app's launch once under Robolectric and records what it shows. The backend server
 * starts before the application object exists, then the activity named by the package's launch
 * intent is built, made visible and left to settle. Each visible, non-empty text is then printed,
 * and the screen is drawn into a PNG named after the activity under target/screens.
 */
package com.test.quotegenerator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;

/**
 * The app's start, as a launcher does it: the backend stand-in starts, the Application's onCreate
 * runs, then the manifest's LAUNCHER activity starts; prints the texts on screen and saves
 * target/screens/<Activity>.png.
 * Run with {@code mvn -q test -Dtest=AppStart} (its name keeps it out of the normal test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /** The backend stand-in answers before the Application's onCreate builds ApiClient. */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Asks the package manager, as a launcher would, for this package's launch intent; it is
        // null when the manifest names no LAUNCHER activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            throw new AssertionError("the manifest names no LAUNCHER activity");
        }
        String name = launch.getComponent().getClassName();
        Class<? extends Activity> screen;
        try {
            // Loaded by name, so the test compiles even without that class; asSubclass throws
            // ClassCastException if the class is not an Activity.
            screen = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the LAUNCHER activity " + name + " is not in the build yet", e);
        }
        // setup runs create, start and resume; visible attaches the window so the views can be
        // laid out and drawn.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().visible().get();
        // Runs whatever the activity posted to the main looper while starting, so texts filled in
        // later show before printing.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("== " + screen.getSimpleName() + " shows:");
        printTexts(root);
        save(root, screen.getSimpleName());
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so nothing under it is printed; INVISIBLE and
        // GONE both count as hidden.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View root, String name) throws Exception {
        // 720 by 1280 pixels is the 360 by 640 dp of the configured qualifiers at xhdpi's factor
        // of 2.
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        // Measured and laid out at exactly that size before drawing, so the bitmap is filled
        // whatever size the window had.
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        // Creates target/screens when needed; the relative path resolves against the working
        // directory of the test run.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== screenshot: " + out);
    }
}
