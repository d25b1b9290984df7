package app.personal.offers;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.promo.PromoOfferBase;
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import ru.raldeto.businessmobile.personal.features.tabpayments.PaymentsActivity;
import testing.AppStart;
import testing.ProductCatalogue;
import testing.ProductScreens;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the start on the bank server's stand-in: the home tab's card widget shows the client's first card, its
 * replenish button ("Top up") opens the payments screen (an activity the manifest declares) with that card selected and its charge button ("Transfer") a
 * transfer out of it; the deposit widget reads the deposit's term in days. The personal offers' widget shows the
 * client's own offers; an approved credit's offer opens the approved credit's conditions, a credit card's the card request.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aCardWidgetsButtonsOpenItsPaymentsAndTransfers() {
        start = AppStart.signedIn(QUIET);
        JsonObject card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject();
        Fragment home = start.waitForScreen("FavoritesFragment");
        start.waitUntil(() -> ScreenText.of(home.requireView()).contains(card.get("name").getAsString()));

        List<MaterialButton> buttons = start.views(MaterialButton.class);
        assertEquals(start.activity.getString(R.string.product_widget_top_up), buttons.get(0).getText().toString());
        assertEquals(start.activity.getString(R.string.product_widget_transfer), buttons.get(1).getText().toString());
        buttons.get(0).performClick();
        Intent replenish = shadowOf(start.app).peekNextStartedActivity();
        assertEquals(PaymentsActivity.class.getName(), replenish.getComponent().getClassName());
        PromoOfferBase selected = (PromoOfferBase) replenish.getSerializableExtra("PRODUCT_SELECTED");
        assertEquals(card.get("name").getAsString(), selected.getName());
        androidx.fragment.app.FragmentActivity main = start.activity;
        ProductCatalogue.openStartedActivity(start);
        app.payments2.PaymentsFragment pay = (app.payments2.PaymentsFragment) start.waitForScreen("PaymentsFragment");
        start.waitUntil(() -> ScreenText.find(pay.requireView(), start.activity.getString(R.string.person_pay_transfer_via_phone_number)) != null);
        assertEquals(card.get("name").getAsString(), pay.configArgs.getPromoOffer().getName());
        start.activity = main;

        buttons.get(1).performClick();
        Intent charge = shadowOf(start.app).getNextStartedActivity();
        assertEquals(NavHostActivity.class.getName(), charge.getComponent().getClassName());

        // The deposit's widget: its term (the data's number of days), then its top-ups.
        JsonObject deposit = start.server.clientByLogin("ivanov").getAsJsonArray("deposits").get(0).getAsJsonObject();
        scrollTo(deposit.get("name").getAsString());
        String shown = ScreenText.of(home.requireView());
        assertTrue(shown, shown.contains("\n" + deposit.get("period").getAsString() + " дней, ") && !shown.contains("дней дней"));
    }

    @Test
    public void theClientsOwnOffersShowAndOpenWhatTheyName() {
        start = AppStart.launch(QUIET);
        // The bank shows this client two personal offers of its own (the data file has none, for the other tests).
        JsonObject client = start.server.clientByLogin("ivanov");
        client.getAsJsonArray("personalOffers").add(JsonParser.parseString("{\"offerId\": \"po-1\", \"creditId\": \"c-1\","
                + " \"icoUrl\": \"{bank}/static/card.png\", \"title\": \"Карта «Свобода»\", \"secondTitle\": \"до 300 000 ₽\","
                + " \"text\": \"120 дней без процентов\", \"secondText\": \"Выпуск бесплатно\", \"backgroundUrl\": \"{bank}/static/card.png\","
                + " \"status\": \"New\", \"type\": \"CreditCard\"}"));
        client.getAsJsonArray("personalOffers").add(JsonParser.parseString("{\"offerId\": \"po-2\", \"creditId\": \"c-2\","
                + " \"icoUrl\": \"{bank}/static/credit.png\", \"title\": \"Кредит на ремонт\", \"secondTitle\": \"до 800 000 ₽\","
                + " \"text\": \"Одобрен\", \"secondText\": \"Ставка 14,9%\", \"backgroundUrl\": \"{bank}/static/credit.png\","
                + " \"status\": \"Approved\", \"type\": \"Credit\"}"));
        client.getAsJsonArray("approvedCredits").add(JsonParser.parseString("{\"id\": \"c-2\", \"title\": \"Кредит на ремонт\","
                + " \"backgroundUrl\": \"{bank}/static/credit.png\", \"text\": \"Одобрен\", \"amount\": {\"currencyType\": \"RUB\","
                + " \"amount\": 800000.0}, \"rate\": 14.9, \"termMonths\": 36, \"status\": {\"text\": \"Одобрен\", \"state\": \"Approved\","
                + " \"showMessageInstead\": \"Approved\"}, \"documents\": []}"));
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        // The offers' widget lies below the products: the list scrolls down to it.
        scrollTo("Кредит на ремонт");
        assertTrue(ScreenText.find(start.activity.getWindow().getDecorView(), "Карта «Свобода»") != null);
        String offerButton = start.activity.getString(R.string.favorites_personal_offers_widget_offer_btn_title);
        List<MaterialButton> taps = new java.util.ArrayList<>();
        for (MaterialButton button : start.views(MaterialButton.class)) if (button.getText().toString().equals(offerButton)) taps.add(button);
        assertEquals(2, taps.size());
        androidx.fragment.app.FragmentActivity main = start.activity;
        taps.get(1).performClick();
        ProductCatalogue.openStartedActivity(start);
        View conditions = start.waitForScreen("ZenlaRelDetailsFragment").requireView();
        start.waitUntil(() -> ScreenText.find(conditions, "14.9%") != null);
        start.activity = main;
        taps.get(0).performClick();
        start.waitForScreen("CreditCardRequestStep0Fragment");
    }

    /** Scrolls the home tab's list, row by row from the top, until a row shows this text. */
    private void scrollTo(String text) {
        start.waitUntil(() -> {
            View home = start.waitForScreen("FavoritesFragment").requireView();
            RecyclerView widgets = ProductScreens.first(home, RecyclerView.class);
            for (int i = 0; widgets != null && i < widgets.getAdapter().getItemCount() && ScreenText.find(home, text) == null; i++) {
                widgets.scrollToPosition(i);
                AppStart.idle();
            }
            return ScreenText.find(home, text) != null;
        });
    }
}
