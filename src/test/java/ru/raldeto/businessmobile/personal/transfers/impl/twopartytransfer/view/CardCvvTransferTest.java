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
import ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view.AddCardDialogTest;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * From the start on the bank server's stand-in: the Pay tab's transfer to another person from a card entered by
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
        Fragment dialog = AddCardDialogTest.openAddCard(start);
        TwoPartyTransferBinding form = (TwoPartyTransferBinding) start.waitForScreen("TwoPartyTransferFragment").requireView().getTag(R.id.dataBinding);
        AddCardBindingImpl card = (AddCardBindingImpl) dialog.requireView().getTag(R.id.dataBinding);
        // A card of a bank the stand-in doesn't know (no bank logo): the holder's name goes with it all the same.
        AddCardDialogTest.submit(card, "4000001234567899", "12/39", "123");
        start.waitUntil(() -> !dialog.isAdded() && ScreenText.of(form.senderPager).contains("7899"));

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
        assertEquals(start.activity.getString(R.string.cvv_date_submit), cvv.negativeButton.getText().toString());
        cvv.negativeButton.performClick();

        OwnTransferTest.confirmByCode(start);
        assertEquals("Валютный счёт", account.get("name").getAsString());
        assertEquals(before + 1000, account.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
    }
}
