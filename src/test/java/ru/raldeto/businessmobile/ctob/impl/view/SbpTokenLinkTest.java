package ru.raldeto.businessmobile.ctob.impl.view;


import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import app.brinetec.binding2.CtobFragmentBinding;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.OwnTransferTest;
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.Me2MeRequestTest;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;

/**
 * From its deep link on the bank server's stand-in: a merchant's SBPay link, delivered to a signed-in client
 * as Android does, opens the C2B screen on the client's accounts from the stand-in; linking the first one, confirmed
 * by the SMS code the stand-in sent, links it to the merchant's request there.
 */
@RunWith(RobolectricTestRunner.class)
public class SbpTokenLinkTest {

    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theMerchantsLinkLinksTheAccountChosen() {
        start = AppStart.signedIn(LOG);
        JsonObject intent = start.server.data.getAsJsonArray("sbpTokenIntents").get(0).getAsJsonObject();
        String card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject().get("accountNumber").getAsString();
        Me2MeRequestTest.openDeepLink(start, "bankSBP_MEMBER_ID://x/mimeNex/" + intent.get("id").getAsString());

        Fragment screen = start.waitForScreen("CtobFragment");
        start.waitUntil(() -> ScreenText.of(screen.requireView()).contains(card));
        ((CtobFragmentBinding) screen.requireView().getTag(R.id.dataBinding)).footerLayout.performClick();
        OwnTransferTest.confirmByCode(start);
        assertEquals("Linked", intent.get("status").getAsString());
        assertEquals(card, intent.get("accountNumber").getAsString());
    }
}
