package ru.raldeto.businessmobile.penalties.impl.lanmeno.main.view;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.databinding.penalties.PenaltyItemBindingImpl;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.OwnTransferTest;
import testing.AppStart;
import testing.MainTabs;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;

/**
 * From the start on the bank server's stand-in: the Pay tab's traffic fines charge counts the fines found by
 * the client's driver documents, and opens their list with the amount to pay (a discount halves one); a fine paid
 * from the first card, confirmed by the SMS code the stand-in sent, takes its discounted amount from the card and is
 * paid there. The list's line says the fines are as of today.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficFinesTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aFineFoundByTheDocumentsIsPaid() {
        start = AppStart.signedIn(LOG);
        JsonObject card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject();
        double before = card.getAsJsonObject("amount").get("amount").getAsDouble();
        // The charge row: its name and the count of the fines found (two of the register's three).
        openFines(start, 2);
        start.waitUntil(() -> ScreenText.of(start.activity.getWindow().getDecorView()).contains("Превышение скорости"));
        String shown = ScreenText.of(start.activity.getWindow().getDecorView()).replaceAll("[\\u00a0\\u202f]", " ");
        assertTrue(shown, shown.contains("250,00 ₽") && shown.contains("3 250,00 ₽"));
        // The register's answer is as of now: the list's line gives today's date.
        String today = new java.text.SimpleDateFormat("dd.MM.yyyy").format(new java.util.Date());
        assertTrue(shown, shown.contains(start.activity.getString(R.string.lanmeno_penalty_relevance_date, today, "")));
        assertTrue(shown, shown.contains(start.activity.getString(R.string.lanmeno_penalty_count_kota, 2)));
        RecyclerView list = start.activity.findViewById(R.id.penalty_list);
        assertEquals(2, list.getAdapter().getItemCount());

        PenaltyItemBindingImpl row = (PenaltyItemBindingImpl) list.getChildAt(0).getTag(R.id.dataBinding);
        assertEquals(start.activity.getString(R.string.lanmeno_penalty_pay), row.payButton.getText().toString());
        row.payButton.performClick();
        OwnTransferTest.confirmByCode(start);
        assertEquals(before - 250, card.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
        for (JsonElement fine : start.server.data.getAsJsonArray("trafficFines")) {
            boolean speeding = fine.getAsJsonObject().get("description").getAsString().startsWith("Превышение");
            assertEquals(speeding, fine.getAsJsonObject().get("payed").getAsBoolean());
        }
    }

    /** Opens the fines' list from the Pay tab's charge row, once it counts this many fines. */
    public static void openFines(AppStart start, int count) {
        MainTabs.open(start, MainTabs.PAY);
        Fragment tab = start.waitForScreen("PaymentsFragment");
        start.waitUntil(() -> ScreenText.of(tab.requireView()).contains("Штрафы ГИБДД\n" + count));
        ScreenText.tap(tab.requireView(), "Штрафы ГИБДД");
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
    }
}
