package ru.raldeto.businessmobile.jalrirex;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;

/**
 * Job 64 from the start: the home tab's pre-approved credit widget opens the offer, whose conditions (amount, rate,
 * term) the stand-in builds from the client's offer; accepting it marks the offer accepted there.
 */
@RunWith(RobolectricTestRunner.class)
public class PreApprovedOfferTest {

    private static final java.io.PrintStream QUIET = new java.io.PrintStream(java.io.OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theOfferIsAccepted() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        View home = start.waitForScreen("FavoritesFragment").requireView();
        start.waitUntil(() -> ScreenText.find(home, "Кредит на особых условиях") != null);
        ScreenText.tap(home, "Кредит на особых условиях");
        View offer = start.waitForScreen("JalriRexMainScreenFragment").requireView();
        start.waitUntil(() -> ScreenText.find(offer, "11.9%") != null);
        assertEquals(true, ScreenText.of(offer).contains("36 мес."));
        ScreenText.tap(offer, "Accept the offer");
        JsonObject data = start.server.clientByLogin("ivanov").getAsJsonObject("preapprovedOffer");
        start.waitUntil(() -> "Accepted".equals(data.get("status").getAsString()));
    }
}
