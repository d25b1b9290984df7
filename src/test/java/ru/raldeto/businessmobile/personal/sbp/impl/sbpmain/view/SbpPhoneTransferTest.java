package ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.sbp.binding.AbstractSbpBeforeConfBinding;
import app.sbp.binding.SbpMainBinding;
import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.OwnTransferTest;
import testing.AppStart;
import testing.MainTabs;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the start on the bank server's stand-in: the Pay tab's transfer by phone number shows the client's
 * cards; a phone number typed finds the banks in which it receives SBP transfers; an amount past the card's balance
 * is refused on the form; the bank picked stays on the form, the check before confirmation shows the recipient's name
 * and that bank (and keeps them when the screen is left and come back to), and the transfer, confirmed by the SMS
 * code the stand-in sent, takes the money from the card.
 * The transfer's details sheet, from the finished screen's Operation details and from the Operations tab, shows its
 * amount, payee and bank.
 */
@RunWith(RobolectricTestRunner.class)
public class SbpPhoneTransferTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aTransferByPhoneIsConfirmedByCode() {
        start = AppStart.signedIn(LOG);
        JsonObject client = start.server.clientByLogin("ivanov");
        JsonObject card = client.getAsJsonArray("cards").get(0).getAsJsonObject();
        double before = card.getAsJsonObject("amount").get("amount").getAsDouble();
        FragmentActivity home = start.activity;
        SbpMainFragment main = (SbpMainFragment) OwnTransferTest.openPayRow(start, "By phone number", "SbpMainFragment");
        start.waitUntil(() -> ScreenText.of(main.requireView()).contains(card.get("name").getAsString()));
        ((SbpMainBinding) main.requireView().getTag(R.id.dataBinding)).phoneInput.setText("+7 903 111-22-33");
        start.waitUntil(() -> main.getAccounts() != null && !main.getAccounts().isEmpty());
        ((SbpMainBinding) main.requireView().getTag(R.id.dataBinding)).bankSelector.performClick();

        Fragment banks = start.waitForScreen("SbpBanksFragment");
        start.waitUntil(() -> ScreenText.of(banks.requireView()).contains("Т-Банк"));
        String shown = ScreenText.of(banks.requireView());
        assertTrue(shown, shown.contains("Сбербанк") && !shown.contains("Альфа-Банк"));
        ScreenText.tap(banks.requireView(), "Т-Банк");
        Fragment back = start.waitForScreen("SbpMainFragment");
        SbpMainBinding form = (SbpMainBinding) back.requireView().getTag(R.id.dataBinding);
        form.amountEdit.setText("100000");
        start.waitUntil(() -> ScreenText.of(back.requireView()).contains("Not enough money in the account"));
        form.amountEdit.setText("1000");
        start.waitUntil(() -> !ScreenText.of(back.requireView()).contains("Not enough money in the account"));
        String onForm = ScreenText.of(back.requireView());
        assertTrue(onForm, onForm.contains("Т-Банк") && !onForm.contains("100000000004"));
        form.transferButton.performClick();

        Fragment check = start.waitForScreen("SbpBeforeConfFragment");
        start.waitUntil(() -> ScreenText.of(check.requireView()).contains("Пётр Сергеевич С."));
        // Left and come back to (stopped and started again), the check keeps what it loaded.
        check.getParentFragmentManager().beginTransaction().detach(check).commitNow();
        check.getParentFragmentManager().beginTransaction().attach(check).commitNow();
        AppStart.idle();
        assertTrue(ScreenText.of(check.requireView()).contains("Пётр Сергеевич С."));
        assertTrue(ScreenText.of(check.requireView()).contains("+7 (903) 111-22-33") && ScreenText.of(check.requireView()).contains("Т-Банк"));
        ((AbstractSbpBeforeConfBinding) check.requireView().getTag(R.id.dataBinding)).root.performClick();
        Fragment finished = OwnTransferTest.confirmByCode(start);
        assertEquals(before - 1000, card.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
        JsonObject operation = client.getAsJsonArray("operations").get(client.getAsJsonArray("operations").size() - 1).getAsJsonObject();
        assertEquals("100000000004", operation.get("bankId").getAsString());
        assertEquals("Т-Банк", operation.get("bank").getAsString());
        assertFalse(operation.has("credit"));

        ScreenText.tap(finished.requireView(), "Operation details");
        seeTheDetails();
        start.activity = home;
        start.views(NoticeMarkCheckedTextView.class).get(MainTabs.OPERATIONS).performClick();
        Fragment tab = start.waitForScreen("TabOperationsFragment");
        start.waitUntil(() -> ScreenText.of(tab.requireView()).contains("Пётр Сергеевич С."));
        ScreenText.tap(tab.requireView(), "Пётр Сергеевич С.");
        seeTheDetails();
    }

    /** The operation details sheet shows the transfer's amount, payee and bank. */
    private void seeTheDetails() {
        Fragment sheet = start.waitForScreen("OperationDetailsBottomDialogFragment");
        start.waitUntil(() -> ScreenText.of(sheet.requireView()).replaceAll("[\\u00a0\\u202f]", " ").contains("1 000,00 ₽"));
        // The payee's and the bank's rows lie below the sheet's first screen: its list scrolls to them.
        testing.ProductScreens.showInList(start, sheet::requireView, "Пётр Сергеевич С.");
        testing.ProductScreens.showInList(start, sheet::requireView, "Т-Банк");
    }
}
