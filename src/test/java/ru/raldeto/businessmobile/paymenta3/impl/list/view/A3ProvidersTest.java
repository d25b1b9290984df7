package ru.raldeto.businessmobile.paymenta3.impl.list.view;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.OwnTransferTest;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the start on the bank server's stand-in: the Pay tab's utilities category opens the A3 providers of
 * that category as the stand-in holds them (not those of another category); a search shows only the providers whose
 * name holds it; a provider's form is refused without its account number, and paid with it, confirmed by the SMS
 * code the stand-in sent, from the first card.
 */
@RunWith(RobolectricTestRunner.class)
public class A3ProvidersTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aProviderFoundInTheUtilitiesIsPaidByItsForm() {
        start = AppStart.signedIn(LOG);
        JsonObject card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject();
        double before = card.getAsJsonObject("amount").get("amount").getAsDouble();
        Fragment list = OwnTransferTest.openPayRow(start, "ЖКХ", "ARendaToListFragment");

        start.waitUntil(() -> ScreenText.of(list.requireView()).contains("Мосводоканал"));
        String shown = ScreenText.of(list.requireView());
        assertTrue(shown, shown.contains("Мосэнергосбыт"));
        assertFalse(shown, shown.contains("МГТС"));
        start.views(EditText.class).get(0).setText("энерго");
        start.waitUntil(() -> !ScreenText.of(list.requireView()).contains("Мосводоканал")
                && ScreenText.of(list.requireView()).contains("Мосэнергосбыт"));

        // The provider's form: its account field, the period and the amount (the list scrolled to it).
        ScreenText.tap(list.requireView(), "Мосэнергосбыт");
        Fragment form = start.waitForScreen("ARendaToFragment");
        start.waitUntil(() -> start.views(EditText.class).size() == 2);
        RecyclerView fields = form.requireView().findViewById(R.id.payment_recycler);
        fields.scrollToPosition(2);
        start.waitUntil(() -> start.views(EditText.class).size() == 3);
        start.views(EditText.class).get(2).setText("500");
        ScreenText.tap(form.requireView(), "Transfer");
        start.waitUntil(() -> ScreenText.of(start.activity.getWindow().getDecorView()).contains("Заполните поле «Лицевой счёт»"));
        start.views(EditText.class).get(0).setText("1234567890");
        ScreenText.tap(form.requireView(), "Transfer");
        OwnTransferTest.confirmByCode(start);
        assertEquals(before - 500, card.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
    }
}
