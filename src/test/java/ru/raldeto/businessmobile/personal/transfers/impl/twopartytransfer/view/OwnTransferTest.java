package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.idamobile.android.RaldeTo.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

import app.savedcards.ui.TwoPartyTransferBinding;
import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 71, 89 and 90, from the start on the bank server's stand-in: the Pay tab's transfer between own products
 * shows the client's products and the transfer's commission; an amount past the source's balance is refused; a
 * transfer is confirmed by the SMS code the stand-in sent, the final screen shows, and the money has moved.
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

        start.views(NoticeMarkCheckedTextView.class).get(1).performClick();
        Fragment tab = start.waitForScreen("PaymentsFragment");
        start.waitUntil(() -> ScreenText.of(tab.requireView()).contains("Transfer between own accounts"));
        clickRow(tab.requireView(), "Transfer between own accounts");
        openStartedActivity();
        Fragment form = start.waitForScreen("TwoPartyTransferFragment");
        TwoPartyTransferBinding binding = (TwoPartyTransferBinding) form.requireView().getTag(R.id.dataBinding);
        start.waitUntil(() -> ScreenText.of(form.requireView()).contains(debit.get("name").getAsString()));

        binding.amountInput.setText("100000");
        Fragment refusal = start.waitForScreen("MessageBottomSheet");
        assertTrue(ScreenText.of(refusal.requireView()).contains("Недостаточно средств"));
        binding.amountInput.setText("1000");
        start.waitUntil(() -> ScreenText.of(form.requireView()).contains("Без комиссии"));
        binding.actionButton.performClick();
        AppStart.idle();
        openStartedActivity();
        start.waitForScreen("ConfirmationByCodeFragment2");
        // The code's field shows once the screen has waited 10 s for a push code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(start.server.sentCodes.size() - 1));
        Fragment finished = start.waitForScreen("ConfirmationFinishedFragment");
        start.waitUntil(() -> ScreenText.of(finished.requireView()).contains("Done"));
        assertEquals(debitBefore - 1000, amount(debit), 0.001);
        assertEquals(creditBefore + 1000, amount(credit), 0.001);
        assertEquals(1, client.getAsJsonArray("operations").size());
    }

    private void openStartedActivity() {
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.app).getNextStartedActivity();
        LOG.println("== opens " + next.getComponent().getClassName());
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            start.activity = (FragmentActivity) Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clickRow(View root, String text) {
        View row = find(root, text);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static double amount(JsonObject product) {
        return product.getAsJsonObject("amount").get("amount").getAsDouble();
    }
}
