package ru.raldeto.businessmobile;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.databinding4.AgreeFormFragmentBinding;
import ru.raldeto.businessmobile.jalrirex.PreApprovedOfferTest;
import testing.AppStart;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the start: links that a browser or another app hands over, delivered as Android does through the
 * manifest's intent filters to DeepLinkHandlerActivity while the client is signed in; each opens its screen over the
 * main screen: the chat link the Chat tab, the SBP pull-accept link its confirmation form, the me2me confirmation link
 * its agreement form, an NSPK QR link the subscription screen, the short money link the home tab, which opens the
 * client's pre-approved credit offer. A deposit link of a kind the app doesn't know opens nothing. The me2me agreement
 * agreed to is kept for its bank.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    private void follow(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        start.open(intent.setPackage(start.app.getPackageName()));
    }

    @Test
    public void eachLinkOpensItsScreen() {
        start = AppStart.signedIn(QUIET);

        follow("https://www.finance.example/ru/chat");
        start.waitForScreen("ChatUIFragment");
        follow("https://www.finance.example/ru/sbppullaccept/request-7");
        start.waitForScreen("MinerelConfirmFormFragment");
        follow("bankSBP_MEMBER_ID://bank/confirmation?id=bank100000000001");
        start.waitForScreen("MinerelAgreeFormFragment");
        follow("bankSBP_MEMBER_ID://qr.nspk.ru/AS1000670LSS7DN18SJQDNP4B05KLJL2");
        start.waitForScreen("CtobSubscriptionFragment");
        // The money link with a pre-approved credit among the client's offers opens that offer as its widget does.
        JsonObject client = start.server.clientByLogin("ivanov");
        JsonObject offer = PreApprovedOfferTest.widget(client.getAsJsonObject("preapprovedOffer"));
        offer.addProperty("type", "Credit");
        client.add("personalOffers", new JsonArray());
        client.getAsJsonArray("personalOffers").add(offer);
        follow("https://short.example/money");
        start.waitForScreen("JalriRexMainScreenFragment");

        follow("https://www.finance.example/ru/deposit/NoSuchDeposit");
        assertNull(shadowOf(start.app).getNextStartedActivity());
    }

    /** The me2me confirmation link's agreement form, agreed to, keeps the account chosen for pulls by the bank it names. */
    @Test
    public void theMe2meAgreementIsKeptForItsBank() {
        start = AppStart.signedIn(QUIET);
        follow("bankSBP_MEMBER_ID://bank/confirmation?id=bank100000000008");
        AgreeFormFragmentBinding form = (AgreeFormFragmentBinding) start.waitForScreen("MinerelAgreeFormFragment").requireView().getTag(R.id.dataBinding);
        start.waitUntil(() -> form.viewPager.getAdapter() != null && form.viewPager.getAdapter().getCount() > 0);
        form.checkBox.setChecked(true);
        start.waitUntil(() -> form.actionButton.button.isEnabled());
        form.actionButton.button.performClick();
        JsonObject sbp = start.server.clientByLogin("ivanov").getAsJsonObject("sbp");
        start.waitUntil(() -> sbp.has("pullDefaults") && sbp.getAsJsonObject("pullDefaults").has("100000000008"));
        assertTrue(sbp.getAsJsonArray("pullBanks").contains(new JsonPrimitive("100000000008")));
    }
}
