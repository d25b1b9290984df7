package ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;

import app.savedcards.ui.AddCardBindingImpl;
import app.savedcards.ui.TwoPartyActionBinding;
import app.savedcards.ui.TwoPartyTransferBinding;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.OwnTransferTest;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;

/**
 * From the start on the bank server's stand-in: the Pay tab's transfer to another person offers, after the
 * client's products, a page to add a card to take the money from; it opens the add-card dialog, whose card the
 * stand-in checks (an expiry past is refused) and saves; the transfer's sender then shows the card.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardDialogTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aCardIsAddedForATransfer() {
        start = AppStart.launch(LOG);
        Fragment dialog = openAddCard(start);
        JsonArray saved = start.server.clientByLogin("ivanov").getAsJsonArray("savedCards");
        TwoPartyTransferBinding form = (TwoPartyTransferBinding) start.waitForScreen("TwoPartyTransferFragment").requireView().getTag(R.id.dataBinding);
        AddCardBindingImpl card = (AddCardBindingImpl) dialog.requireView().getTag(R.id.dataBinding);
        submit(card, "4276380012345679", "01/20", "123");
        // The refusal's dialog, over the add-card sheet's own, names the refused field.
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("validThru"));
        assertEquals(false, ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("cardNumber"));
        assertEquals(0, saved.size());
        ShadowDialog.getLatestDialog().dismiss();

        card.expiryInput.setText("12/39");
        AppStart.idle();
        assertEquals(start.activity.getString(R.string.add_card_submit), card.submitButton2.getText().toString());
        card.submitButton2.performClick();
        start.waitUntil(() -> !dialog.isAdded());
        assertEquals(1, saved.size());
        JsonObject added = saved.get(0).getAsJsonObject();
        assertEquals("427638******5679", added.get("number").getAsString());
        start.waitUntil(() -> ScreenText.of(form.senderPager).contains("5679"));
    }

    /**
     * Signs in a client the bank allows card-to-card transfers, opens the Pay tab's transfer to another person and, from
     * its sender's last page, the add-card dialog.
     */
    public static Fragment openAddCard(AppStart start) {
        start.server.clientByLogin("ivanov").addProperty("c2cAvailable", true);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        Fragment transfer = OwnTransferTest.openPayRow(start, "Transfer to another person", "TwoPartyTransferFragment");
        TwoPartyTransferBinding form = (TwoPartyTransferBinding) transfer.requireView().getTag(R.id.dataBinding);
        // The sender's last page is the new card's: the user swipes to it and taps it.
        start.waitUntil(() -> form.senderPager.getAdapter() != null && form.senderPager.getAdapter().getCount() > 1);
        form.senderPager.setCurrentItem(form.senderPager.getAdapter().getCount() - 1);
        start.waitUntil(() -> newCardPage(start) != null);
        newCardPage(start).performClick();
        return start.waitForScreen("AddCardDialogFragment");
    }

    /** Types the card's number, expiry and CVV in the add-card dialog and sends them. */
    public static void submit(AddCardBindingImpl card, String number, String expiry, String cvv) {
        card.holderNameInput.setText(number);
        card.expiryInput.setText(expiry);
        card.cvvInput.setText(cvv);
        AppStart.idle();
        card.submitButton2.performClick();
    }

    /** The shown new-card page of the transfer's pagers (its card bound to the add-card action), or null. */
    private static View newCardPage(AppStart start) {
        for (CardView page : start.views(CardView.class)) {
            if (page.getTag(R.id.dataBinding) instanceof TwoPartyActionBinding) return page;
        }
        return null;
    }
}
