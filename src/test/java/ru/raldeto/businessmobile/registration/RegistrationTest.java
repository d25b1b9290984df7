package ru.raldeto.businessmobile.registration;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.common.zalladex.AccessRecoveryTest.loginScreenLink;

/**
 * From the start, before signing in: the login screen's "register" link opens the registration in its own
 * activity; the card the bank knows and the holder's birth date bring an SMS code, which is typed; a login another
 * client has is refused with the stand-in's message, a free one is taken; the password typed twice becomes the new
 * client's, and the finish screen's sign-in goes back to the login screen's container, which signs in (the SMS step)
 * to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aCardHolderRegistersAndSignsIn() {
        start = AppStart.launch(QUIET);
        start.waitForScreen("EntryLoginPasswordFragment");
        FragmentActivity entry = start.activity;
        loginScreenLink(start, 1).performClick();
        Intent registration = shadowOf(entry).getNextStartedActivityForResult().intent;
        start.open(registration);
        start.waitForScreen("RegistrationFirstFragment");

        start.views(EditText.class).get(0).setText("2200 7001 5555 3301");
        start.views(EditText.class).get(1).setText("17.05.1990");
        next();
        start.waitForScreen("RegistrationConfirmFragment");
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(0));
        start.waitForScreen("RegistrationEnterLoginFragment");

        start.views(EditText.class).get(0).setText("ivanov");
        next();
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Логин уже занят"));
        ShadowDialog.getLatestDialog().dismiss();
        start.views(EditText.class).get(0).setText("petrova");
        next();
        start.waitForScreen("RegistrationEnterPassFragment");
        start.views(EditText.class).get(0).setText("Summer-2027");
        start.views(EditText.class).get(1).setText("Summer-2027");
        next();
        start.waitForScreen("ObbeRioFragment");
        assertEquals("Summer-2027", start.server.clientByLogin("petrova").get("password").getAsString());

        ShadowActivity finished = shadowOf(start.activity);
        next();
        start.waitUntil(() -> start.activity.isFinishing());
        shadowOf(entry).receiveResult(registration, finished.getResultCode(), finished.getResultIntent());
        start.activity = entry;
        start.waitForScreen("PersonalMainFragment");
    }

    /** Presses the screen's button once the screen has taken what was typed (the button enables on the next frame). */
    private void next() {
        AppStart.idle();
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();
    }
}
