package ru.raldeto.businessmobile.newcard.impl.cardorder.view;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.cardorder.databinding.CardOrderBinding2;
import app.cardorder.databinding.CardOrderFormBindingImpl;
import testing.AppStart;
import testing.ProductCatalogue;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * From the start on the bank server's stand-in: the catalogue's debit card row opens the card order, whose form
 * shows the stand-in's tariff, cities and their bank offices; the order can't be sent before its conditions are agreed
 * to; sent with a code word and confirmed by the SMS code, it is among the client's card orders.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCardOrderTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aDebitCardIsOrderedToABankOffice() {
        start = AppStart.signedIn(LOG);
        Fragment catalogue = ProductCatalogue.open(start, "Дебетовая карта «Кэшбэк»");
        ScreenText.tap(catalogue.requireView(), "Дебетовая карта «Кэшбэк»");
        ProductCatalogue.openStartedActivity(start);
        Fragment order = start.waitForScreen("NewCardOrderFragment");
        Fragment formScreen = start.waitForScreen("CardOrderFormFragment");
        start.waitUntil(() -> ScreenText.of(formScreen.requireView()).contains("Москва")
                && ScreenText.of(formScreen.requireView()).contains("Отделение «Центральное»"));
        CardOrderFormBindingImpl form = (CardOrderFormBindingImpl) formScreen.requireView().getTag(R.id.dataBinding);
        CardOrderBinding2 screen = (CardOrderBinding2) order.requireView().getTag(R.id.dataBinding);
        assertEquals("IVAN IVANOV", form.amountField.getText().toString());

        form.secretWordInput.setText("Барсик");
        AppStart.idle();
        assertFalse(screen.progressButton.actionButton.isEnabled());
        form.box.setChecked(true);
        start.waitUntil(() -> screen.progressButton.actionButton.isEnabled());
        screen.progressButton.actionButton.performClick();
        ProductCatalogue.confirmByCode(start, () -> { });
        JsonObject ordered = start.server.clientByLogin("ivanov").getAsJsonArray("cardOrders").get(0).getAsJsonObject();
        assertEquals("Card110", ordered.get("productId").getAsString());
        assertEquals("Барсик", ordered.get("keyword").getAsString());
        assertEquals("b-1", ordered.getAsJsonObject("branch").get("id").getAsString());
    }
}
