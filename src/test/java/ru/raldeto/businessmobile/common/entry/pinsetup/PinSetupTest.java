package ru.raldeto.businessmobile.common.entry.pinsetup;

import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import ru.raldeto.businessmobile.common.utils.widget.PinView;
import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * From the start on the bank server's stand-in: signing in with "remember me" on asks for a PIN; a
 * confirmation that differs starts the set-up again, a matching one sets the PIN on the stand-in; the biometric
 * sign-in offered next is skipped and the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PinSetupTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void rememberMeSetsUpAPinOnTheServer() {
        start = AppStart.launch(QUIET);
        start.waitForScreen("EntryLoginPasswordFragment");
        start.views(CompoundButton.class).get(0).setChecked(true);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("EntryPinSetupFragment");

        type(start, "1234");
        type(start, "4321");
        assertFalse(start.server.clientByLogin("ivanov").has("pinCode"));
        setUp(start, "2580");

        assertEquals("2580", start.server.clientByLogin("ivanov").get("pinCode").getAsString());
    }

    /** On the PIN set-up screen: the PIN typed twice, the biometric offer skipped, until the main screen opens. */
    public static void setUp(AppStart start, String pin) {
        type(start, pin);
        type(start, pin);
        start.waitForScreen("BiometricAuthSetupFragment");
        List<TextView> buttons = start.views(TextView.class);
        buttons.removeIf(view -> !view.hasOnClickListeners());
        buttons.get(buttons.size() - 1).performClick();
        start.waitForScreen("PersonalMainFragment");
    }

    /** Types a PIN into the shown PIN field once it is empty and enabled. */
    public static void type(AppStart start, String pin) {
        start.waitUntil(() -> start.views(PinView.class).get(0).length() == 0 && start.views(PinView.class).get(0).isEnabled());
        start.views(PinView.class).get(0).setText(pin);
        AppStart.idle();
    }
}
