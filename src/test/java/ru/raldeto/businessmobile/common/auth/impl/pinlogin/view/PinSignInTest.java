package ru.raldeto.businessmobile.common.auth.impl.pinlogin.view;

import android.widget.CompoundButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.AppRootActivity;
import ru.raldeto.businessmobile.common.app.App;
import ru.raldeto.businessmobile.common.entry.pinsetup.PinSetupTest;
import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import testing.AppStart;

import static org.junit.Assert.assertEquals;

/**
 * From the start on the bank server's stand-in: a client who set up a PIN and whose session the server ended
 * is asked for the PIN; a wrong PIN is refused, the right one signs in (a new session) to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PinSignInTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theSetUpPinSignsInAgain() {
        start = AppStart.launch(QUIET);
        toPinLogin(start, "2580");
        PinSetupTest.type(start, "1111");
        PinSetupTest.type(start, "2580");
        start.waitForScreen("PersonalMainFragment");

        assertEquals(1, start.server.sessions.size());
    }

    /**
     * From the login screen: signs in with "remember me" on, sets the PIN up, then the server ends the session (the
     * next call is refused) and the app is opened again, on the PIN sign-in screen.
     */
    private static void toPinLogin(AppStart start, String pin) {
        start.waitForScreen("EntryLoginPasswordFragment");
        start.views(CompoundButton.class).get(0).setChecked(true);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("EntryPinSetupFragment");
        PinSetupTest.setUp(start, pin);

        start.server.sessions.clear();
        start.views(NoticeMarkCheckedTextView.class).get(4).performClick();
        start.waitForScreen("MoreFragment");
        start.waitUntil(() -> !((App) start.app).getApplicationComponent().getSessionManager().isAuthorized());
        start.activity = Robolectric.buildActivity(AppRootActivity.class).setup().get();
        start.waitForScreen("PinLoginFragment");
    }
}
