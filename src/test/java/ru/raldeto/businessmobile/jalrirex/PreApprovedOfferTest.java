package ru.raldeto.businessmobile.jalrirex;

import android.view.View;
import android.view.ViewGroup;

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
 * From the start: the home tab's pre-approved credit widget opens the offer, whose conditions (amount, rate,
 * term) the stand-in builds from the client's offer; accepting it marks the offer accepted there. The widget closed
 * stays off the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PreApprovedOfferTest {

    private static final java.io.PrintStream QUIET = new java.io.PrintStream(java.io.OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    /** The home tab's widget of the offer (selvivik.data.SelviVikApi.OfferDto). */
    public static JsonObject widget(JsonObject offer) {
        JsonObject widget = new JsonObject();
        widget.add("offerId", offer.get("id"));
        widget.add("creditId", offer.get("id"));
        widget.addProperty("icoUrl", "{bank}/static/credit.png");
        widget.add("title", offer.get("title"));
        widget.addProperty("secondTitle", "до 600 000 ₽");
        widget.addProperty("text", "Одобрен заранее");
        widget.addProperty("secondText", "Ставка от 11,9%");
        widget.addProperty("backgroundUrl", "{bank}/static/credit.png");
        widget.add("status", offer.get("status"));
        widget.addProperty("type", "PreApprovedCredit");
        return widget;
    }

    /** Signs in as the client the bank shows its pre-approved offer's widget, and answers the home tab with it. */
    private View homeWithTheWidget() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.launch(QUIET);
        // The bank shows this client the widget of its pre-approved offer (the widget stands first on the home tab, so
        // the data file leaves it out for the other tests).
        JsonObject client = start.server.clientByLogin("ivanov");
        client.add("creditWidget", widget(client.getAsJsonObject("preapprovedOffer")));
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        View home = start.waitForScreen("FavoritesFragment").requireView();
        start.waitUntil(() -> ScreenText.find(home, "Кредит на особых условиях") != null);
        return home;
    }

    @Test
    public void theOfferIsAccepted() {
        View home = homeWithTheWidget();
        JsonObject client = start.server.clientByLogin("ivanov");
        ScreenText.tap(home, "Кредит на особых условиях");
        View offer = start.waitForScreen("JalriRexMainScreenFragment").requireView();
        start.waitUntil(() -> ScreenText.find(offer, "11.9%") != null);
        assertEquals(true, ScreenText.of(offer).contains("36 мес."));
        ScreenText.tap(offer, "Accept the offer");
        JsonObject data = client.getAsJsonObject("preapprovedOffer");
        start.waitUntil(() -> "Accepted".equals(data.get("status").getAsString()));
        // The accept opens the consumer credit request at step 1, on the stand-in's request for the offer's amount.
        start.waitForScreen("CreditRequestStep1Fragment");
        assertEquals(600000, client.getAsJsonArray("creditRequests").get(0).getAsJsonObject()
                .getAsJsonObject("statement").get("amount").getAsInt());
    }

    @Test
    public void theClosedWidgetStaysClosed() {
        View home = homeWithTheWidget();
        JsonObject client = start.server.clientByLogin("ivanov");
        // The widget's close X (beside its texts' column); the home tab loads again once the stand-in has closed it.
        ViewGroup card = (ViewGroup) ScreenText.find(home, "Кредит на особых условиях").getParent().getParent();
        card.getChildAt(2).performClick();
        start.waitUntil(() -> !client.has("creditWidget"));
        start.waitUntil(() -> ScreenText.find(home, "Кредит на особых условиях") == null);
        assertEquals("New", client.getAsJsonArray("closedWidgets").get(0).getAsJsonObject().get("status").getAsString());
    }
}
