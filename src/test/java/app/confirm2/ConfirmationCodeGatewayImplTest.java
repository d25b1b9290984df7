/*
 * Holds two tests on a signed-in app with the harness server. The first subscribes to the
 * gateway's code stream and sends an info push, which must bring nothing. It then sends a code
 * push, whose code and id must arrive before the stream completes. The second test enters a 250
 * transfer between own accounts, opens the code step and pushes the code the server last sent. It
 * waits for that code's digits to appear one per line, taps the offered code, and checks that the
 * first card's balance fell by 250.
 */
package app.confirm2;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import io.reactivex.rxjava3.observers.TestObserver;
import app.savedcards.ui.TwoPartyTransferBinding;
import push.PushCredentials;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.OwnTransferTest.openPayRow;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;
import static ru.raldeto.businessmobile.personal.features.inappnotification.service.FirebasePushTest.push;

/**
 * A one-time code that a Firebase push brings to the signed-in app reaches the app's code observer (the
 * code step's source); a push of another kind brings no code. A transfer's code step shows the pushed code's digits in
 * its five cells, and the code offered confirms the transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationCodeGatewayImplTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private AppStart start;

    @After
    public void stop() {
        if (start != null) start.server.stop();
    }

    @Test
    public void codeFromAPushIsRead() {
        start = AppStart.signedIn(QUIET);
        TestObserver<PushCredentials> observer =
                new ConfirmationCodeGatewayImpl(start.app).observeConfirmationCode().test();

        // A push of type info must not reach the observer; assertEmpty also checks for no
        // completion and no error.
        push("Bank", "Card ready", "{\"type\":\"info\",\"id\":\"p-5\",\"data\":[]}");
        observer.assertEmpty();

        JsonObject payload = new JsonObject();
        payload.addProperty("type", "code");
        payload.addProperty("id", "push-7");
        payload.addProperty("code", "4711");
        push("Code", "Your code", payload.toString());
        // The push is not handled within the call, so the test waits until a value arrives.
        start.waitUntil(() -> !observer.values().isEmpty());

        // The stream is expected to complete after delivering its code.
        observer.assertComplete();
        PushCredentials received = observer.values().get(0);
        assertEquals("4711", received.getCode());
        assertEquals("push-7", received.getPushId().getId());
    }

    @Test
    public void aPushedCodeIsShownAndConfirms() {
        start = AppStart.signedIn(QUIET);
        // The server's client record is live JSON that the server updates. The balance read here
        // is compared with the same field after the transfer.
        JsonObject debit = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject();
        double before = debit.getAsJsonObject("amount").get("amount").getAsDouble();
        Fragment form = openPayRow(start, "Transfer between own accounts", "TwoPartyTransferFragment");
        start.waitUntil(() -> ScreenText.of(form.requireView()).contains(debit.get("name").getAsString()));
        TwoPartyTransferBinding binding = (TwoPartyTransferBinding) form.requireView().getTag(R.id.dataBinding);
        binding.amountInput.setText("250");
        // Waiting for the no-commission text tells the test that the entered amount was accepted
        // before the button is pressed.
        start.waitUntil(() -> ScreenText.of(form.requireView()).contains("Без комиссии"));
        binding.actionButton.performClick();
        // Pressing the button starts a new activity, which openStarted then launches so the code
        // step can be reached.
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
        Fragment step = start.waitForScreen("ConfirmationByCodeFragment2");

        // The code step expects the most recent code the server sent, so that is the one pushed.
        String code = start.server.sentCodes.get(start.server.sentCodes.size() - 1);
        JsonObject payload = new JsonObject();
        payload.addProperty("type", "code");
        payload.addProperty("id", "push-8");
        payload.addProperty("code", code);
        push("Code", "Your code", payload.toString());
        // For example, "4711" splits into 4, 7, 1, 1, which are joined as "4\n7\n1\n1\n" to match
        // how ScreenText lists one cell per line.
        String cells = String.join("\n", code.split("")) + "\n";
        start.waitUntil(() -> ScreenText.of(step.requireView()).contains(cells));
        ScreenText.tap(step.requireView(), start.activity.getString(R.string.confirmation_code_offered_use));
        start.waitForScreen("ConfirmationFinishedFragment");
        // A small tolerance absorbs double rounding in the balance.
        assertEquals(before - 250, debit.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);
    }
}
