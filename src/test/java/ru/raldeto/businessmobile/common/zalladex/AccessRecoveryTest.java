package ru.raldeto.businessmobile.common.zalladex;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From the start, before signing in: the login screen's "forgot password" link opens the access recovery; the
 * client's login asks the stand-in for a recovery, whose SMS code is typed; a new password typed twice unlike is
 * refused there with its message and the password stays; typed twice alike it becomes the client's password, and
 * the app signs in with it to the main screen. By the passport instead, the stand-in finds the client and the bank
 * calls back on the client's phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessRecoveryTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    /** The login screen's text links in layout order: "forgot password", then "register". */
    public static TextView loginScreenLink(AppStart start, int link) {
        return start.views(TextView.class).stream().filter(view -> view.isClickable() && !(view instanceof EditText)
                && !(view instanceof android.widget.Button)).skip(link).findFirst().orElseThrow();
    }

    /** From the login screen: its "forgot password" link, the login typed and sent; the SMS code is typed on the way. */
    public static void askRecovery(AppStart start, String login) {
        start.waitForScreen("EntryLoginPasswordFragment");
        loginScreenLink(start, 0).performClick();
        start.waitForScreen("ZallaDexStartFragment");
        start.views(EditText.class).get(0).setText(login);
        start.views(MaterialButton.class).get(0).performClick();
    }

    /** On the new password screen: the password typed twice and sent. */
    public static void newPassword(AppStart start, String password, String repeated) {
        start.views(EditText.class).get(0).setText(password);
        start.views(EditText.class).get(1).setText(repeated);
        start.views(MaterialButton.class).get(0).performClick();
    }

    @Test
    public void aNewPasswordIsSetByTheCodeSent() {
        start = AppStart.launch(QUIET);
        askRecovery(start, "ivanov");
        start.waitForScreen("CreateNewPasswordFragment");
        assertTrue(ScreenText.of(start.activity.getWindow().getDecorView()).contains("ivanov"));
        assertTrue(ScreenText.of(start.activity.getWindow().getDecorView())
                .contains(start.activity.getString(R.string.recover_access_save_password)));

        newPassword(start, "Spring-2027", "Spring-2028");
        start.waitUntil(() -> ScreenText.of(start.activity.getWindow().getDecorView()).contains("Пароли не совпадают"));
        assertEquals("Secret-2026", start.server.clientByLogin("ivanov").get("password").getAsString());

        newPassword(start, "Spring-2027", "Spring-2027");
        start.waitForScreen("PersonalMainFragment");
        assertEquals("Spring-2027", start.server.clientByLogin("ivanov").get("password").getAsString());
    }

    @Test
    public void theBankCallsBackOnThePassport() {
        start = AppStart.launch(QUIET);
        start.waitForScreen("EntryLoginPasswordFragment");
        loginScreenLink(start, 0).performClick();
        start.waitForScreen("ZallaDexStartFragment");
        ScreenText.tap(start.activity.getWindow().getDecorView(), start.activity.getString(R.string.recover_access_by_passport));
        start.waitForScreen("ZallaDexViaPassportFragment");
        start.views(EditText.class).get(0).setText("4510");
        start.views(EditText.class).get(1).setText("123456");
        MaterialButton proceed = start.views(MaterialButton.class).get(0);
        assertEquals(start.activity.getString(R.string.recover_access_continue), proceed.getText().toString());
        start.waitUntil(proceed::isEnabled);
        proceed.performClick();
        start.waitForScreen("ZallaDexViaPassportResultFragment");
        start.waitUntil(() -> ScreenText.of(start.activity.getWindow().getDecorView()).contains("Заявка принята"));
        assertEquals("+79161234567", start.server.clientByLogin("ivanov").getAsJsonObject("callRecovery").get("phone").getAsString());
    }
}
