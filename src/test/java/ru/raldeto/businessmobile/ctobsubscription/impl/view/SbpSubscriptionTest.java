package ru.raldeto.businessmobile.ctobsubscription.impl.view;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.brinetec.binding.CtobSubscriptionFormBinding;
import app.galsatro.databinding.BaseSubscriptionActionBinding;
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.Me2MeRequestTest;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;

/**
 * From its NSPK link on the bank server's stand-in: a merchant's subscription link, delivered to a signed-in
 * client as Android does, opens the subscription with the merchant's purpose and limit and the client's accounts
 * from the stand-in; Subscribe sends nothing until the terms are agreed to; subscribing sends the consent and,
 * confirmed by the SMS code the stand-in sent, keeps the subscription on the account and shows the final screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SbpSubscriptionTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aSubscriptionByItsLinkIsKept() {
        start = AppStart.signedIn(LOG);
        JsonObject client = start.server.clientByLogin("ivanov");
        String card = client.getAsJsonArray("cards").get(0).getAsJsonObject().get("accountNumber").getAsString();
        int kept = client.getAsJsonArray("sbpSubscriptions").size();
        Me2MeRequestTest.openDeepLink(start, "bankSBP_MEMBER_ID://sub.nspk.ru/BS1000KADR?type=01");

        Fragment screen = start.waitForScreen("CtobSubscriptionFragment");
        start.waitUntil(() -> ScreenText.of(screen.requireView()).contains("Подписка на фильмы")
                && ScreenText.of(screen.requireView()).contains(card));
        String shown = ScreenText.of(screen.requireView());
        assertTrue(shown, shown.contains(card) && shown.contains("Кадр") && shown.contains("1 000,00"));
        // The bank's limits for the subscription, lower to upper.
        assertTrue(shown, shown.replaceAll("[\\u00a0\\u202f]", " ").contains("from 10,00 RUB up to 1 000 000,00 RUB"));
        CtobSubscriptionFormBinding binding = (CtobSubscriptionFormBinding) screen.requireView().getTag(R.id.dataBinding);
        // With the terms box unticked, Subscribe sends nothing.
        int pending = start.server.onConfirmed.size();
        binding.rightPanel.performClick();
        AppStart.idle();
        assertTrue(binding.progressBar.getVisibility() != View.VISIBLE);
        assertEquals(pending, start.server.onConfirmed.size());
        assertNull(shadowOf(start.app).peekNextStartedActivity());
        binding.checkBox.setChecked(true);
        binding.rightPanel.performClick();
        // Signed by the SMS code the stand-in sent, on the signing's code screen.
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
        start.waitForScreen("ConfirmationByCodeFragment");
        start.waitUntil(() -> !start.views(EditText.class).isEmpty());
        start.views(EditText.class).get(0).setText(start.server.sentCodes.get(start.server.sentCodes.size() - 1));
        JsonArray subscriptions = client.getAsJsonArray("sbpSubscriptions");
        start.waitUntil(() -> subscriptions.size() == kept + 1);
        assertEquals(card, subscriptions.get(kept).getAsJsonObject().get("accountNumber").getAsString());
        assertEquals(1000, subscriptions.get(kept).getAsJsonObject().get("limitAmount").getAsDouble(), 0.001);
        assertEquals(1, client.getAsJsonArray("consents").size());
        // The final screen shows the merchant's subscription done; its OK closes the signing as a success.
        Fragment result = start.waitForScreen("CtobSubscriptionFinalScreenFragment");
        start.waitUntil(() -> ScreenText.of(result.requireView()).contains("Кинотеатр «Кадр»"));
        ((BaseSubscriptionActionBinding) result.requireView().getTag(R.id.dataBinding)).closeButton.performClick();
        assertTrue(start.activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(start.activity).getResultCode());
    }
}
