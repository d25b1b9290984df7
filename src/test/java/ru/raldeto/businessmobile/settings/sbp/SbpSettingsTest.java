package ru.raldeto.businessmobile.settings.sbp;

import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;

import testing.AppStart;

import static ru.raldeto.businessmobile.settings.SettingsTest.click;
import static ru.raldeto.businessmobile.settings.SettingsTest.openSettings;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;
import static ru.raldeto.businessmobile.settings.SettingsTest.shown;

/**
 * From the start: the settings' SBP entry opens the SBP hub, whose SBP section opens the SBP settings with the
 * client's accounts from the stand-in;
 * allowing SBP transfers changes the stand-in's consent.
 */
@RunWith(RobolectricTestRunner.class)
public class SbpSettingsTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    /** The SBP hub's sections, in its binding's order: the SBP settings, me2me transfers, C2B subscriptions. */
    public static final int SBP = 0, ME2ME = 1, C2B = 2;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void sbpTransfersAreAllowed() {
        ShadowChoreographer.setPaused(true);
        start = openSbp(SBP);
        start.waitForScreen("VelroTraFragment");

        start.waitUntil(() -> shown(start, "Текущий счёт") != null);
        start.waitUntil(() -> shown(start, "40817810100000012345") != null);
        JsonObject sbp = start.server.clientByLogin("ivanov").getAsJsonObject("sbp");
        CompoundButton allowed = start.views(CompoundButton.class).get(0);
        allowed.performClick();
        start.waitUntil(() -> sbp.get("allowed").getAsBoolean());
    }

    /** Signs in, opens the settings' SBP entry, the SBP hub, and taps the hub's section (SBP, ME2ME or C2B). */
    public static AppStart openSbp(int section) {
        AppStart start = openSettings(QUIET);
        start.waitUntil(() -> shown(start, "Faster Payments System") != null);
        click(shown(start, "Faster Payments System"));
        start.waitForScreen("SbpMainSettingsFragment");
        start.views(androidx.constraintlayout.widget.ConstraintLayout.class).get(section).performClick();
        return start;
    }
}
