package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

import app.binding9.DetailsItemBinding;
import app.payment.SbpParams;
import app.savedcards.ui.TwoPartyTransferBinding;
import app.savedcards.ui.TwoPartyTransferFragmentBinding;
import testing.AppStart;
import testing.MainTabs;
import testing.ProductScreens;
import testing.ScreenText;
import utils.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;

/**
 * From the start on the bank server's stand-in: the Pay tab's transfer between own products
 * shows the client's products and the transfer's commission; an amount past the source's balance is refused; a
 * transfer is confirmed by the SMS code the stand-in sent, the final screen shows, and the money has moved;
 * the final screen saves the transfer as a template.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnTransferTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void anOwnTransferIsConfirmedByCode() {
        start = AppStart.signedIn(LOG);
        JsonObject client = start.server.clientByLogin("ivanov");
        JsonObject debit = client.getAsJsonArray("cards").get(0).getAsJsonObject();
        JsonObject credit = client.getAsJsonArray("cards").get(1).getAsJsonObject();
        double debitBefore = amount(debit);
        double creditBefore = amount(credit);
        int operationsBefore = client.getAsJsonArray("operations").size();

        TwoPartyTransferBinding form = openTheTransfer(debit);
        form.amountInput.setText("100000");
        Fragment refusal = start.waitForScreen("MessageBottomSheet");
        assertTrue(ScreenText.of(refusal.requireView()).contains("Недостаточно средств"));
        assertEquals(start.activity.getString(R.string.two_party_transfer_action) + "\n", ScreenText.of(form.actionButton));
        Fragment finished = transferAndConfirm(form);
        // A transfer has no request amount to show: the finished screen hides the amount block.
        assertFalse(ScreenText.of(finished.requireView()), ScreenText.of(finished.requireView()).contains("0,00"));

        assertEquals(debitBefore - 1000, amount(debit), 0.001);
        assertEquals(creditBefore + 1000, amount(credit), 0.001);
        assertEquals(operationsBefore + 1, client.getAsJsonArray("operations").size());
    }

    /** The finished screen of a confirmed transfer saves it as a template under the name typed, and says so. */
    @Test
    public void aConfirmedTransferIsSavedAsATemplate() {
        start = AppStart.signedIn(LOG);
        JsonObject client = start.server.clientByLogin("ivanov");
        JsonObject debit = client.getAsJsonArray("cards").get(0).getAsJsonObject();
        Fragment finished = transferAndConfirm(openTheTransfer(debit));

        DetailsItemBinding screen = (DetailsItemBinding) finished.requireView().getTag(R.id.dataBinding);
        assertEquals(start.activity.getString(R.string.confirmation_finished_create_template) + "\n", ScreenText.of(screen.middleLayout));
        screen.middleLayout.performClick();
        AppStart.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ProductScreens.first(dialog.getWindow().getDecorView(), EditText.class).setText("Копилка");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        JsonArray templates = client.getAsJsonArray("templates");
        start.waitUntil(() -> templates.size() == 2);
        JsonObject template = templates.get(1).getAsJsonObject();
        assertEquals("Копилка", template.get("name").getAsString());
        assertEquals(debit.get("accountNumber").getAsString(), template.getAsJsonObject("form").get("debitAccountNumber").getAsString());
        assertEquals(1000, template.getAsJsonObject("form").get("amount").getAsDouble(), 0.001);
        // The snackbar says so, with no slot left unfilled.
        start.waitUntil(() -> ScreenText.of(start.activity.getWindow().getDecorView()).contains("Template created"));
        assertTrue(!ScreenText.of(start.activity.getWindow().getDecorView()).contains("%s"));
    }

    /** The form's SBP link opens the SBP transfer on the source product's account. */
    @Test
    public void theSbpLinkStartsOnTheSourceAccount() {
        start = AppStart.signedIn(LOG);
        JsonObject debit = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject();
        TwoPartyTransferBinding form = openTheTransfer(debit);
        form.amountInput.setText("1000");
        start.waitUntil(() -> ScreenText.of(form.getRoot()).contains("Без комиссии"));
        ((TwoPartyTransferFragmentBinding) form).infoLink.performClick();
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        SbpParams params = ViewUtils.readArgs(shadowOf(start.app).peekNextStartedActivity().getBundleExtra("NAV_ARGS_EXTRA"));
        assertEquals(debit.get("accountNumber").getAsString(), params.getValue());
    }

    /** Opens the Pay tab's transfer between own products, once it shows the source product. */
    private TwoPartyTransferBinding openTheTransfer(JsonObject debit) {
        Fragment form = openPayRow(start, "Transfer between own accounts", "TwoPartyTransferFragment");
        start.waitUntil(() -> ScreenText.of(form.requireView()).contains(debit.get("name").getAsString()));
        return (TwoPartyTransferBinding) form.requireView().getTag(R.id.dataBinding);
    }

    /** Transfers 1000 (no commission), types the SMS code the stand-in sent, and returns the finished screen. */
    private Fragment transferAndConfirm(TwoPartyTransferBinding form) {
        form.amountInput.setText("1000");
        start.waitUntil(() -> ScreenText.of(form.getRoot()).contains("Без комиссии"));
        form.actionButton.performClick();
        AppStart.idle();
        return confirmByCode(start);
    }

    /** Taps the Pay tab's row of this text, opens the activity it starts and returns its screen of this name. */
    public static Fragment openPayRow(AppStart start, String row, String screen) {
        MainTabs.open(start, MainTabs.PAY);
        Fragment tab = start.waitForScreen("PaymentsFragment");
        start.waitUntil(() -> ScreenText.of(tab.requireView()).contains(row));
        ScreenText.tap(tab.requireView(), row);
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
        return start.waitForScreen(screen);
    }

    /**
     * Opens the confirmation the app started, types the SMS code the stand-in sent last, and returns the finished
     * screen (the payments tests confirm their operations so).
     */
    public static Fragment confirmByCode(AppStart start) {
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
        start.waitForScreen("ConfirmationByCodeFragment2");
        // The code's field shows once the screen has waited 10 s for a push code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(start.server.sentCodes.size() - 1));
        Fragment finished = start.waitForScreen("ConfirmationFinishedFragment");
        start.waitUntil(() -> ScreenText.of(finished.requireView()).contains("Done"));
        return finished;
    }

    private static double amount(JsonObject product) {
        return product.getAsJsonObject("amount").get("amount").getAsDouble();
    }
}
