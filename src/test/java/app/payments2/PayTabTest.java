/*
 * Two tests start the app signed in. The first copies the client's first template under id 2 with
 * a new name, then opens the Pay tab. It waits for that name and for the first operator category,
 * and checks the fixed transfer rows and every category name. The second opens a template's
 * transfer and waits for both account names and the fee text. It presses the action button,
 * confirms by code and checks that the template's amount moved between the balances.
 */
package app.payments2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.savedcards.ui.TwoPartyTransferBinding;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.OwnTransferTest;
import testing.AppStart;
import testing.MainTabs;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From the start on the bank server's stand-in: the main screen's Pay tab lists the transfer kinds, the
 * client's templates and the bank's provider categories, as the stand-in holds them; a template added there shows
 * when the tab is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTabTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void thePayTabListsTransfersTemplatesAndCategories() {
        start = AppStart.signedIn(QUIET);
        JsonObject client = start.server.clientByLogin("ivanov");
        // deepCopy keeps the new template from sharing objects with the first one; id 2 makes it
        // distinct.
        JsonObject template = client.getAsJsonArray("templates").get(0).getAsJsonObject().deepCopy();
        template.addProperty("id", 2);
        template.addProperty("name", "Копилка");
        // The template is added to the server's data before the tab opens, so it can only appear
        // if the tab loads its templates from the server.
        client.getAsJsonArray("templates").add(template);

        MainTabs.open(start, MainTabs.PAY);
        PaymentsFragment tab = (PaymentsFragment) start.waitForScreen("PaymentsFragment");

        // The templates and the categories arrive one after the other.
        start.waitUntil(() -> ScreenText.of(tab.requireView()).contains("Копилка") && ScreenText.of(tab.requireView()).contains(
                start.server.data.getAsJsonArray("operatorCategories").get(0).getAsJsonObject().get("name").getAsString()));
        String shown = ScreenText.of(tab.requireView());
        // The message is the whole screen text, so a failure shows what was on screen.
        assertTrue(shown, shown.contains("Transfer between own accounts") && shown.contains("На текущий счёт"));
        for (JsonElement category : start.server.data.getAsJsonArray("operatorCategories")) {
            String name = category.getAsJsonObject().get("name").getAsString();
            assertTrue(shown, shown.contains(name));
        }
    }

    /**
     * A template tapped opens its transfer filled in, from its account to its account with its amount;
     * sent and confirmed by code, it moves the money.
     */
    @Test
    public void aTemplateOpensItsTransferFilledIn() {
        start = AppStart.signedIn(QUIET);
        JsonObject client = start.server.clientByLogin("ivanov");
        // The template's form holds the debit and credit account numbers and the amount.
        JsonObject form = client.getAsJsonArray("templates").get(0).getAsJsonObject().getAsJsonObject("form");
        JsonObject debit = product(client, form.get("debitAccountNumber").getAsString());
        JsonObject credit = product(client, form.get("creditAccountNumber").getAsString());
        double amount = form.get("amount").getAsDouble();
        // The same JsonObjects are read again after the transfer, so the assertions see the
        // server's changes to them.
        double debitBefore = balance(debit);
        double creditBefore = balance(credit);

        Fragment screen = OwnTransferTest.openPayRow(start, "На текущий счёт", "TwoPartyTransferFragment");
        // The data binding is kept as the view's tag under R.id.dataBinding.
        TwoPartyTransferBinding binding = (TwoPartyTransferBinding) screen.requireView().getTag(R.id.dataBinding);
        start.waitUntil(() -> ScreenText.of(screen.requireView()).contains(debit.get("name").getAsString())
                && ScreenText.of(screen.requireView()).contains(credit.get("name").getAsString())
                && ScreenText.of(screen.requireView()).contains("Без комиссии"));
        // Idling after the press lets the send finish before the code is confirmed.
        binding.actionButton.performClick();
        AppStart.idle();
        OwnTransferTest.confirmByCode(start);

        // For example, a debit of 1000.0 and an amount of 250.0 must leave 750.0, within 0.001.
        assertEquals(debitBefore - amount, balance(debit), 0.001);
        assertEquals(creditBefore + amount, balance(credit), 0.001);
    }

    private static JsonObject product(JsonObject client, String accountNumber) {
        for (String kind : new String[] {"cards", "accounts"}) {
            // Cards are searched before accounts and the first matching account number wins. If
            // nothing matches, the test fails with that number.
            for (JsonElement it : client.getAsJsonArray(kind)) {
                if (it.getAsJsonObject().get("accountNumber").getAsString().equals(accountNumber)) return it.getAsJsonObject();
            }
        }
        throw new AssertionError(accountNumber);
    }

    private static double balance(JsonObject product) {
        // The balance sits at amount.amount in the product JSON.
        return product.getAsJsonObject("amount").get("amount").getAsDouble();
    }
}
