package ru.raldeto.businessmobile.galmelor.impl.view;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertTrue;
import static ru.raldeto.businessmobile.charity.view.CharityTest.signInAndTapOffer;

/**
 * From the start on the bank server's stand-in: the home tab's OSAGO offer opens the OSAGO request with the
 * offer's texts (the screen sends nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class OsagoRequestTest {

    /**
     * Logs reach standard out only when the verbose system property is true.
     */
    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theOffersRequestShows() {
        start = signInAndTapOffer(LOG, "ОСАГО онлайн");
        Fragment osago = start.waitForScreen("GalmelorFragment");
        start.waitUntil(() -> ScreenText.of(osago.requireView()).contains("Оформите ОСАГО"));
        // The three lines must stand next to each other and in this order; the whole screen text
        // is the failure message.
        assertTrue(ScreenText.of(osago.requireView()), ScreenText.of(osago.requireView()).contains(
                "Расчёт стоимости полиса онлайн\nЭлектронный полис на почту\nСкидка за безаварийную езду"));
    }
}
