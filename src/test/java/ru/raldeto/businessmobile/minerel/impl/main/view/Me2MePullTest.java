/*
 * Runs the app end to end through AppStart against its test server and reads the client's JSON
 * from that server before and after the pull. Control moves from the Pay row's form to the banks
 * list and back to the form with the chosen bank, then through amount validation, which shows as
 * the confirm button's enabled state. The shared code-confirmation helper then returns the
 * finished screen. The card's JsonObject is read once and checked again at the end, so the balance
 * check relies on the server updating that same object in place.
 */
package ru.raldeto.businessmobile.minerel.impl.main.view;


import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.databinding4.MinerelMainBinding2;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.OwnTransferTest;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the start on the bank server's stand-in: the Pay tab's transfer from another bank (me2me pull) shows
 * the client's accounts, the bank's limits and the banks that hold the client's other accounts; an amount under the
 * limit can't be sent; a pull from the bank chosen is confirmed by the SMS code the stand-in sent, and the money has
 * come to the first account.
 */
@RunWith(RobolectricTestRunner.class)
public class Me2MePullTest {

    /**
     * Set the "verbose" system property to see the log; otherwise it goes to a stream that
     * discards it.
     */
    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        // start stays null if signing in fails, so there may be no server to stop.
        if (start != null) start.server.stop();
    }

    @Test
    public void aPullFromAnotherBankIsConfirmedByCode() {
        start = AppStart.signedIn(LOG);
        JsonObject client = start.server.clientByLogin("ivanov");
        JsonObject card = client.getAsJsonArray("cards").get(0).getAsJsonObject();
        // Captured before any UI step so the final balance can be compared with it.
        double before = card.getAsJsonObject("amount").get("amount").getAsDouble();
        Fragment main = OwnTransferTest.openPayRow(start, "From another bank to your account", "MinerelMainFragment");
        // Amounts are grouped with ordinary, no-break or narrow no-break spaces; removing all
        // whitespace makes the limit text match whichever one is used.
        start.waitUntil(() -> ScreenText.of(main.requireView()).contains(card.get("name").getAsString())
                && ScreenText.of(main.requireView()).replaceAll("[\\s\\u00a0\\u202f]", "").contains("до1000000,00"));
        // Clicks are repeated only while the form is still resumed, so a click that lands before
        // the view can handle it is retried, and no second click follows once navigation has
        // started.
        start.waitUntil(() -> {
            if (main.isResumed()) ((MinerelMainBinding2) main.requireView().getTag(R.id.dataBinding)).rootLayout.performClick();
            return !main.isResumed();
        });

        Fragment banks = start.waitForScreen("MinerelBanksFragment");
        start.waitUntil(() -> ScreenText.of(banks.requireView()).contains("Альфа-Банк"));
        assertFalse(ScreenText.of(banks.requireView()), ScreenText.of(banks.requireView()).contains("Сбербанк"));
        start.waitUntil(() -> {
            if (banks.isResumed()) ScreenText.tap(banks.requireView(), "Альфа-Банк");
            return !banks.isResumed();
        });
        Fragment form = start.waitForScreen("MinerelMainFragment");
        start.waitUntil(() -> ScreenText.of(form.requireView()).contains("Альфа-Банк"));
        MinerelMainBinding2 binding = (MinerelMainBinding2) form.requireView().getTag(R.id.dataBinding);
        // Entering 1000, then 5, then 1000 again shows the button turning on, off for an amount
        // under the limit, and back on.
        binding.amountField.setText("1000");
        start.waitUntil(() -> binding.confirmButton.isEnabled());
        binding.amountField.setText("5");
        start.waitUntil(() -> !binding.confirmButton.isEnabled());
        binding.amountField.setText("1000");
        start.waitUntil(() -> binding.confirmButton.isEnabled() && ScreenText.of(form.requireView()).contains("Без комиссии"));
        binding.confirmButton.button.performClick();

        // The finished screen shows the request's amount.
        Fragment finished = OwnTransferTest.confirmByCode(start);
        // Turns no-break and narrow no-break spaces into plain spaces so "1 000,00" can be matched
        // literally.
        String shown = ScreenText.of(finished.requireView()).replaceAll("[\\u00a0\\u202f]", " ");
        assertTrue(shown, shown.contains("Amount\n1 000,00"));
        assertEquals(before + 1000, card.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
        // The newest operation is taken to be the last element of the array.
        JsonObject operation = client.getAsJsonArray("operations").get(client.getAsJsonArray("operations").size() - 1).getAsJsonObject();
        assertEquals("Альфа-Банк", operation.get("bank").getAsString());
    }
}
