package ru.raldeto.businessmobile.minerel.impl.confirmation.view;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.databinding4.MinerelConfirmFormBinding;
import ru.raldeto.businessmobile.DeepLinkHandlerActivity;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;

/**
 * From its deep link on the bank server's stand-in: a signed-in client opens the link of another bank's
 * request to pull money (me2me) as Android delivers it; the app root opens the request's confirmation, which shows the
 * request from the stand-in (its message, amount and the balance left); accepted, the amount leaves the client's
 * account, and the agreement form follows for that bank, on the client's accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class Me2MeRequestTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aPullRequestFromItsLinkIsAccepted() {
        start = AppStart.signedIn(LOG);
        JsonObject account = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").get(0).getAsJsonObject();
        JsonObject pull = start.server.data.getAsJsonArray("sbpPullRequests").get(0).getAsJsonObject();
        openDeepLink(start, "https://www.finance.example/ru/sbppullaccept/" + pull.get("id").getAsString());

        Fragment form = start.waitForScreen("MinerelConfirmFormFragment");
        start.waitUntil(() -> ScreenText.of(form.requireView()).contains("Перевод себе в Т-Банк"));
        String shown = ScreenText.of(form.requireView()).replaceAll("[\\u00a0\\u202f]", " ");
        assertTrue(shown, shown.contains("12 500,00 ₽") && shown.contains("11 000,00 ₽"));
        MinerelConfirmFormBinding binding = (MinerelConfirmFormBinding) form.requireView().getTag(R.id.dataBinding);
        binding.agreeCheck.setChecked(true);
        binding.submitButton.button.performClick();
        start.waitUntil(() -> "Accepted".equals(pull.get("status").getAsString()));
        assertEquals(11000, account.getAsJsonObject("amount").get("amount").getAsDouble(), 0.001);

        // The agreement form follows, for the bank that asked, on the client's accounts.
        Fragment agreement = start.waitForScreen("MinerelAgreeFormFragment");
        String card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject().get("name").getAsString();
        start.waitUntil(() -> ScreenText.of(agreement.requireView()).contains("Т-Банк") && ScreenText.of(agreement.requireView()).contains(card));
    }

    /**
     * Delivers a link to the signed-in app as Android does (to DeepLinkHandlerActivity, which the manifest names for
     * it), then opens the app root it starts and the screen that opens.
     */
    public static void openDeepLink(AppStart start, String link) {
        start.waitForScreen("FavoritesFragment");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.setClassName(start.app, DeepLinkHandlerActivity.class.getName());
        Robolectric.buildActivity(DeepLinkHandlerActivity.class, view).setup();
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        openStarted(start);
    }
}
