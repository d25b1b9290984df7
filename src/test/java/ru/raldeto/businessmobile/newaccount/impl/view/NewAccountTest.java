package ru.raldeto.businessmobile.newaccount.impl.view;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import testing.AppStart;
import testing.ProductCatalogue;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;

/**
 * From the start: the home tab's new product button opens the products catalogue, whose current account row
 * opens the new account screen; it offers the stand-in's currencies, and the account opened in one of them, once
 * confirmed by the SMS code, is among the client's accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class NewAccountTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void anAccountInDollarsIsOpenedAndConfirmedByCode() {
        start = AppStart.signedIn(QUIET);
        Fragment catalogue = ProductCatalogue.open(start, "Текущий счёт");
        ScreenText.tap(catalogue.requireView(), "Текущий счёт");
        ProductCatalogue.openStartedActivity(start);
        Fragment screen = start.waitForScreen("NewAccountFragment");
        start.waitUntil(() -> ScreenText.find(screen.requireView(), "US dollars") != null);

        JsonArray accounts = start.server.clientByLogin("ivanov").getAsJsonArray("accounts");
        int before = accounts.size();
        ScreenText.tap(screen.requireView(), "US dollars");
        start.views(TwoLineButtonWithProgress.class).get(0).findViewById(R.id.button).performClick();
        ProductCatalogue.confirmByCode(start, () -> assertEquals(before, accounts.size()));
        assertEquals(before + 1, accounts.size());
        JsonObject opened = accounts.get(before).getAsJsonObject();
        assertEquals("USD", opened.getAsJsonObject("amount").get("currencyType").getAsString());
        assertEquals(true, opened.get("accountNumber").getAsString().matches("\\d{20}"));
    }
}
