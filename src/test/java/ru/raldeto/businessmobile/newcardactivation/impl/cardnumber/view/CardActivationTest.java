package ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;

import app.cardactivation.binding.CardNumberBinding;
import app.cardactivation.binding.PinBinding;
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity;
import ru.raldeto.businessmobile.personal.deposit.details.impl.DepositScreensTest;
import testing.AppStart;
import testing.ProductScreens;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the start on the bank server's stand-in: a client with a new card to activate sees the home tab's
 * activation banner; it opens the card number step, which refuses a number that isn't the client's new card and
 * activates the one that is (the activation's operation, confirmed without a code), then opens the card's PIN step,
 * whose PIN the code sent confirms: the card is the client's, with that PIN, its own account and no operations.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActivationTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aNewCardIsActivatedByItsNumber() {
        start = AppStart.launch(LOG);
        JsonObject client = start.server.clientByLogin("ivanov");
        client.add("cardActivationBanner", JsonParser.parseString(
                "{\"title\": \"Активируйте новую карту\", \"text\": \"Карта Мир ждёт активации\", \"buttonText\": \"Активировать\", \"backgroundUrl\": \"\"}"));
        client.add("newCards", JsonParser.parseString("[{\"number\": \"2200700012345678\", \"name\": \"Карта Мир\"}]"));
        start.signIn("ivanov", "Secret-2026");
        ProductScreens.tapOnHome(start, "Активировать");
        Intent opened = shadowOf(start.app).getNextStartedActivity();
        start.activity = Robolectric.buildActivity(NavHostActivity.class, opened).setup().get();

        Fragment number = start.waitForScreen("CardNumberFragment");
        CardNumberBinding form = (CardNumberBinding) number.requireView().getTag(R.id.dataBinding);
        form.cardNumberInput.setText("2200 7000 9999 0000");
        AppStart.idle();
        form.actionButton.performClick();
        start.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Карта с таким номером не найдена"));
        ShadowDialog.getLatestDialog().dismiss();

        form.cardNumberInput.setText("2200 7000 1234 5678");
        AppStart.idle();
        form.actionButton.performClick();
        JsonObject card = client.getAsJsonArray("newCards").get(0).getAsJsonObject();
        start.waitUntil(() -> card.has("activated"));
        // The card's first PIN: three digits can't be sent; four are, confirmed by the code the stand-in sent.
        Fragment pinStep = start.waitForScreen("PinFragment");
        PinBinding pin = (PinBinding) pinStep.requireView().getTag(R.id.dataBinding);
        pin.pinInput.setText("482");
        AppStart.idle();
        assertFalse(pin.actionButton.isEnabled());
        pin.pinInput.setText("4826");
        start.waitUntil(() -> pin.actionButton.isEnabled());
        pin.actionButton.performClick();
        DepositScreensTest.confirmByCode(start);
        JsonArray cards = client.getAsJsonArray("cards");
        JsonObject issued = cards.get(cards.size() - 1).getAsJsonObject();
        assertEquals("5678", issued.get("number").getAsString());
        assertEquals("4826", issued.get("pin").getAsString());
        // It has its own account, with no operations yet.
        JsonObject first = cards.get(0).getAsJsonObject();
        assertFalse(first.get("accountNumber").equals(issued.get("accountNumber")));
        assertEquals(0, issued.getAsJsonArray("operations").size());
    }
}
