package ru.raldeto.businessmobile.conversions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.ui.binding6.ExchangeRatesBinding;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;

/**
 * Job 72 (its screen), from the start on the bank server's stand-in: the home tab's exchange rates card opens the
 * currency exchange, which offers the client's products as the exchange's source. The exchange itself waits: the
 * client has no account in another currency, and the conversion's request (transferdto.TransferRequest.ConversionRequest)
 * names no account.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyExchangeTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theRatesCardOpensTheExchangeOnTheClientsProducts() {
        start = AppStart.signedIn(LOG);
        JsonObject account = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").get(0).getAsJsonObject();
        start.waitForScreen("FavoritesFragment");
        // The rates card, further down the home tab's list.
        start.waitUntil(() -> !start.views(RecyclerView.class).isEmpty());
        RecyclerView list = start.views(RecyclerView.class).get(0);
        ExchangeRatesBinding rates = null;
        for (int position = 0; position < list.getAdapter().getItemCount() && rates == null; position++) {
            list.scrollToPosition(position);
            AppStart.idle();
            for (View view : start.views(View.class)) {
                if (view.getTag(R.id.dataBinding) instanceof ExchangeRatesBinding) rates = (ExchangeRatesBinding) view.getTag(R.id.dataBinding);
            }
        }
        assertTrue(ScreenText.of(rates.getRoot()).contains("USD/RUB"));
        rates.getRoot().performClick();
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
        start.waitForScreen("ConversionFragment");
        View screen = start.activity.getWindow().getDecorView();
        start.waitUntil(() -> ScreenText.of(screen).contains(account.get("accountNumber").getAsString().substring(15)));
        assertTrue(ScreenText.of(screen), ScreenText.of(screen).replaceAll("[\\u00a0\\u202f]", " ").contains("12 500,00 ₽"));
    }
}
