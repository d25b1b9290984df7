package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.savedcards.ui.AddCardBindingImpl;
import app.savedcards.ui.FormCardBindingImpl;
import app.savedcards.ui.TwoPartyTransferBinding;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.AddCardDialogTest.newCardPage;

/**
 * Job 40 from the start on the bank server's stand-in: the Pay tab's transfer to another person from a card entered by
 * number; the stand-in's calculation asks for the card's CVV and expiry date, so the transfer button opens the CVV
 * dialog, which takes no short CVV; with both entered the transfer is created, confirmed by the code sent, and the
 * money reaches the client's account.
 */
@RunWith(RobolectricTestRunner.class)
public class CardCvvTransferTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aTransferFromACardEnteredByNumberTakesItsCvv() {
        start = AppStart.launch(LOG);
        start.server.clientByLogin("ivanov").addProperty("c2cAvailable", true);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        Fragment transfer = OwnTransferTest.openPayRow(start, "Transfer to another person", "TwoPartyTransferFragment");
        TwoPartyTransferBinding form = (TwoPartyTransferBinding) transfer.requireView().getTag(R.id.dataBinding);
        start.waitUntil(() -> form.senderPager.getAdapter() != null && form.senderPager.getAdapter().getCount() > 1);
        form.senderPager.setCurrentItem(form.senderPager.getAdapter().getCount() - 1);
        start.waitUntil(() -> newCardPage(start) != null);
        newCardPage(start).performClick();
        Fragment dialog = start.waitForScreen("AddCardDialogFragment");
        AddCardBindingImpl card = (AddCardBindingImpl) dialog.requireView().getTag(R.id.dataBinding);
        card.holderNameInput.setText("4276380012345679");
        card.expiryInput.setText("12/39");
        card.cvvInput.setText("123");
        AppStart.idle();
        card.submitButton2.performClick();
        start.waitUntil(() -> !dialog.isAdded() && ScreenText.of(form.senderPager).contains("5679"));

        form.amountInput.setText("1000");
        start.waitUntil(() -> form.actionButton.isEnabled() && !ScreenText.of(form.getRoot()).contains("Calculating"));
        form.actionButton.performClick();
        FormCardBindingImpl cvv = (FormCardBindingImpl) start.waitForScreen("CvvDateDialogFragment").requireView().getTag(R.id.dataBinding);
        cvv.firstInput.setText("12");
        cvv.secondInput.setText("12/39");
        AppStart.idle();
        assertFalse(cvv.negativeButton.isEnabled());
        cvv.firstInput.setText("123");
        start.waitUntil(() -> cvv.negativeButton.isEnabled());
        JsonObject account = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").get(1).getAsJsonObject();
        double before = account.getAsJsonObject("amount").get("amount").getAsDouble();
        cvv.negativeButton.performClick();

        OwnTransferTest.confirmByCode(start);
        assertEquals("Валютный счёт", account.get("name").getAsString());
        assertEquals(before + 1000, account.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
    }
}
