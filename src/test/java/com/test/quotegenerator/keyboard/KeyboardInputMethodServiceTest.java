/*
 * Drives the app's input method inside a plain activity. Before each test the service is created,
 * its input view is placed under an EditText, and input is started on that field for a chat
 * package. The tests then browse categories and commit a picture, either as a link typed into the
 * field or as a send intent to the messenger package. They also check that a picture that cannot
 * be loaded sends nothing, and type on the letters keyboard. startInput redoes the start for
 * another package, and press synthesises a tap at a key's centre.
 */
package com.test.quotegenerator.keyboard;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.ScreenSupport.waitFor;
import static com.test.quotegenerator.ScreenSupport.waitUntil;
import static com.test.quotegenerator.support.FlowSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.utils.PostCardRenderer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import backend.BackendServer;

/**
 * The app's keyboard in a chat app's text field: it opens on the sticker categories, a category
 * shows its pictures, a picture goes into the field (or, for a messenger that takes pictures, to
 * that app); its letters keyboard types, with shift and the digits.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardInputMethodServiceTest {

    /**
     * Shared by the tests and helpers, and rebuilt by startOnATextField before every test.
     */
    private KeyboardInputMethodService service;
    private View keyboard;
    private EditText field;

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    /** The input method started on a plain text field, as the system starts it, and shown. */
    @Before
    public void startOnATextField() {
        service = Robolectric.buildService(KeyboardInputMethodService.class).create().get();
        // The input view is created directly and put in an activity's layout, so clicks on it go
        // through ordinary views.
        keyboard = service.onCreateInputView();
        Activity chat = Robolectric.buildActivity(Activity.class).setup().visible().get();
        field = new EditText(chat);
        LinearLayout screen = new LinearLayout(chat);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(field);
        screen.addView(keyboard);
        chat.setContentView(screen);
        startInput("com.example.chat");
    }

    /** The field of that app gets the input, as when the user taps it. */
    private void startInput(String app) {
        EditorInfo editor = new EditorInfo();
        editor.packageName = app;
        // The connection is the field's own, so whatever the service commits through it lands in
        // field.
        InputConnection connection = field.onCreateInputConnection(editor);
        // doStartInput is not public, so it is called reflectively. It hands the service the
        // connection and the editor info, and false marks a fresh start rather than a restart.
        ReflectionHelpers.callInstanceMethod(service, "doStartInput",
                ClassParameter.from(InputConnection.class, connection),
                ClassParameter.from(EditorInfo.class, editor),
                ClassParameter.from(boolean.class, false));
        // The view is then started for that editor; idling the looper runs whatever that start
        // posted.
        service.onStartInputView(editor, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void categoryShowsItsPicturesAndAPictureGoesIntoTheField() throws Exception {
        RecyclerView items = keyboard.findViewById(R.id.rvItems);
        TextView title = keyboard.findViewById(R.id.tvTitle);
        // The categories load asynchronously, so the test waits for the Cats row before clicking
        // it.
        TextView cats = waitFor(() -> findText(items, "Cats"));
        assertEquals(service.getString(R.string.categories), title.getText().toString());
        click(cats);
        assertEquals("Cats", title.getText().toString());
        // Waits until the adapter has switched to pictures and at least one row is laid out, so
        // getChildAt(0) below has a row to return.
        assertTrue(waitUntil(() -> items.getAdapter() instanceof ImagesKeyboardAdapter && items.getChildCount() > 0));
        // Three pictures are expected in Cats.
        assertEquals(3, items.getAdapter().getItemCount());

        // a field that takes no pictures gets the picture's link
        items.getChildAt(0).findViewById(R.id.iv_image).performClick();
        String link = field.getText().toString();
        // Here start's return value is used as the server's base address, prefixed to the expected
        // picture path.
        assertTrue(link, link.startsWith(BackendServer.start() + "pictures.example/themes/cats/cat-"));

        // back to the categories
        keyboard.findViewById(R.id.backButton).performClick();
        assertEquals(service.getString(R.string.categories), title.getText().toString());
        assertTrue(items.getAdapter() instanceof CategoriesKeyBoardAdapter);
    }

    @Test
    public void pictureForAMessengerThatTakesPicturesIsSentToItAsAPicture() throws Exception {
        // Starts input again, this time for the messenger package that takes pictures.
        startInput("com.viber.voip");
        RecyclerView items = keyboard.findViewById(R.id.rvItems);
        click(waitFor(() -> findText(items, "Cats")));
        assertTrue(waitUntil(() -> items.getAdapter() instanceof ImagesKeyboardAdapter && items.getChildCount() > 0));
        items.getChildAt(0).findViewById(R.id.iv_image).performClick();

        // waitFor keeps polling until an activity has been started.
        Intent sent = waitFor(() -> shadowOf(service.getApplication()).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.viber.voip", sent.getPackage());
        // The picture is attached as a stream pointing at PostCardRenderer's share file.
        assertEquals(PostCardRenderer.getShareFileUri(), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        // Nothing is typed into the field when the picture goes out as a picture.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void pictureThatCannotBeMadeReadyIsNotSent() throws Exception {
        startInput("com.viber.voip");
        // as the pictures grid hands a touched picture on; the picture host has no such picture
        service.commitImageMessage$quotegenerator(BackendServer.start() + "pictures.example/themes/cats/lost.png");
        View progress = keyboard.findViewById(R.id.progressLayout);
        // The progress overlay shows at once while the picture is being readied.
        assertEquals(View.VISIBLE, progress.getVisibility());
        // It hides again once loading has failed, and no share intent has been started.
        assertTrue(waitUntil(() -> progress.getVisibility() == View.GONE));
        assertNull(shadowOf(service.getApplication()).getNextStartedActivity());
    }

    @Test
    public void lettersTypeWithShiftAndDigits() {
        KeyboardView letters = keyboard.findViewById(R.id.keyboard);
        // The letters keyboard starts hidden until its button is pressed.
        assertEquals(View.GONE, letters.getVisibility());
        keyboard.findViewById(R.id.keyboardButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, letters.getVisibility());

        // Sequence: h, i, shift, H, digits mode, 2. The labels change with the mode, which is why
        // the upper-case H is looked up after shift.
        press(letters, "h");
        press(letters, "i");
        press(letters, "\u21e7");
        press(letters, "H");
        press(letters, "?123");
        press(letters, "2");
        assertEquals("hiH2", field.getText().toString());
        // The delete key removes only the last character.
        press(letters, "\u232b");
        assertEquals("hiH", field.getText().toString());
        // back from the digits, the letters are lower case again
        press(letters, "ABC");
        press(letters, "h");
        assertEquals("hiHh", field.getText().toString());
    }

    /** Touches the key with that label, as a finger does. */
    private static void press(KeyboardView view, String label) {
        // Keys without labels are skipped; if several labels match, the last one wins.
        Keyboard.Key key = null;
        for (Keyboard.Key candidate : view.getKeyboard().getKeys()) {
            if (candidate.label != null && label.equals(candidate.label.toString())) {
                key = candidate;
            }
        }
        // Fails with the missing label named if the current layout has no such key.
        assertTrue("no key " + label, key != null);
        // Key coordinates are relative to the keyboard's content area, so the view's padding is
        // added to land on the key's centre.
        float x = view.getPaddingLeft() + key.x + key.width / 2f;
        float y = view.getPaddingTop() + key.y + key.height / 2f;
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down followed by an up 50 ms later at the same point makes one tap; the idle then runs
        // what the key press posted.
        view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
