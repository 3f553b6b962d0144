/*
 * Each test launches LoginActivity with the package's launch intent while the backend runs. It
 * drives the screen by its visible texts and follows the screens it starts, popping them with
 * getNextStartedActivity and building them from their intents. Saved state lasts within a test: a
 * second launch sees the login kept by the first, and a restarted screen reads the language chosen
 * before the restart.
 */
package com.test.quotegenerator.ui.activities;

import static com.test.quotegenerator.ScreenSupport.findText;
import static com.test.quotegenerator.support.FlowSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.test.quotegenerator.R;
import com.test.quotegenerator.io.localstorage.PrefManager;
import com.test.quotegenerator.ui.activities.mbti.QuestionsActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;
import com.test.quotegenerator.ui.dialog.GenderChooseDialog;
import com.test.quotegenerator.utils.LocaleManager;
import com.test.quotegenerator.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

/**
 * The entry screen as a new user meets it from the launcher: the language choice, the login
 * without Facebook through the gender dialog to the hub with the start questions on top, and the kept
 * login that sends the next start straight to the hub.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    @Test
    public void loginWithoutFacebookOpensTheHubWithTheTestOnTopAndIsKept() {
        LoginActivity login = launch();
        // The Facebook button is hidden, so the way into the app goes through the text clicked
        // below.
        assertEquals(View.GONE, login.findViewById(R.id.btn_facebook_login).getVisibility());

        findText(root(login), "Continue without Facebook").performClick();
        idle();
        // The gender dialog is found by a tag equal to its simple class name; its texts are
        // searched in its own view.
        GenderChooseDialog gender = (GenderChooseDialog) login.getSupportFragmentManager()
                .findFragmentByTag(GenderChooseDialog.class.getSimpleName());
        assertNotNull(findText(gender.getView(), "Are you a man or a woman?"));
        findText(gender.getView(), "A woman").performClick();
        idle();

        // Choosing "A woman" is stored as gender 1.
        assertEquals(1, PrefManager.instance().getSelectedGender());
        assertTrue(login.isFinishing());
        // the hub, then on top of it (ask_mbti_on_start is false) the start questions, which a
        // new user may skip; the last started comes first
        Intent onTop = shadowOf(login).getNextStartedActivity();
        assertEquals(QuestionsActivity.class.getName(), onTop.getComponent().getClassName());
        assertTrue(onTop.getBooleanExtra("show_skip_button", false));
        assertEquals(StickersMainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Built from its intent, so the skip flag checked above takes effect on screen.
        QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class, onTop).setup().get();
        idle();
        assertEquals(View.VISIBLE, questions.findViewById(R.id.btn_skip).getVisibility());
        assertNotNull(findText(root(questions),
                "After a party, do you feel full of energy or in need of calm?"));

        // A second launch within the same test: the kept login makes it finish at once and start
        // the hub.
        LoginActivity next = launch();
        assertTrue(next.isFinishing());
        assertEquals(StickersMainActivity.class.getName(),
                shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherLanguageRestartsTheScreenInIt() {
        LoginActivity login = launch();
        // Picking another language makes the screen finish and start itself again.
        findText(root(login), "Français").performClick();
        idle();

        assertTrue(login.isFinishing());
        Intent restart = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        // The language is stored before the restart, which is how the new screen comes up in
        // French.
        assertEquals(Utils.FRENCH, LocaleManager.getSelectedLanguage(RuntimeEnvironment.getApplication()));
        LoginActivity french = Robolectric.buildActivity(LoginActivity.class, restart).setup().get();
        idle();
        assertNotNull(findText(root(french), "Choisissez votre langue"));
        assertNotNull(findText(root(french), "Continuer sans Facebook"));
    }

    @Test
    @Config(qualifiers = "es")
    public void aSpanishPhoneIsOfferedSpanish() {
        LoginActivity login = launch();
        // The offer is shown during launch, so it is the latest alert dialog by the time launch
        // returns.
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Would you like to use the app in Spanish?",
                shadowOf(offer).getMessage().toString());

        // Accepting stores Spanish and restarts the screen, just as choosing French from the list
        // does.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Utils.SPANISH, LocaleManager.getSelectedLanguage(RuntimeEnvironment.getApplication()));
        assertTrue(login.isFinishing());
        LoginActivity spanish = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        idle();
        assertNotNull(findText(root(spanish), "Continuar sin Facebook"));
    }

    /** Started as the launcher starts the app. */
    private static LoginActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher's intent for this package, so the test enters as a tap on the app icon
        // does.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Runs posted work, so that dialogs and fragments shown at start exist before the tests
        // look for them.
        idle();
        return activity;
    }

    /**
     * The decor view covers the whole activity window; dialogs have windows of their own, which is
     * why their views are searched separately.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
