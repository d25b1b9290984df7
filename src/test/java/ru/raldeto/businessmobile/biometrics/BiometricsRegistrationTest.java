package ru.raldeto.businessmobile.biometrics;

import android.app.Dialog;
import android.widget.CheckBox;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.entry.greetings.view.EntryGreetingsItemView;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertFalse;

/**
 * Job 24 from the start, before signing in: the greetings screen's first item opens the registration in the Unified
 * Biometric System; its button stays off until the client agrees, then it goes to the biometrics check, which on a
 * device without the state's biometrics app offers to install it.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricsRegistrationTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theCheckAsksForTheBiometricsApp() {
        start = AppStart.launch(QUIET);
        start.waitForScreen("EntryLoginPasswordFragment");
        start.activity.onBackPressed();
        start.waitForScreen("EntryGreetingsFragment");
        start.views(EntryGreetingsItemView.class).get(0).performClick();
        start.waitForScreen("MainBiometricsFragment");

        TwoLineButtonWithProgress next = start.views(TwoLineButtonWithProgress.class).get(0);
        assertFalse(next.isEnabled());
        start.views(CheckBox.class).get(0).performClick();
        start.waitUntil(next::isEnabled);
        next.button.performClick();
        String install = start.activity.getString(R.string.ebs_sdk_adapter__install_app_text);
        start.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && ScreenText.of(dialog.getWindow().getDecorView()).contains(install);
        });
    }
}
