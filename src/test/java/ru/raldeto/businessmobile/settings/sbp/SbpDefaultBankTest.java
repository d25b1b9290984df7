package ru.raldeto.businessmobile.settings.sbp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import testing.AppStart;

import static org.junit.Assert.assertFalse;
import static ru.raldeto.businessmobile.settings.SettingsTest.click;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;
import static ru.raldeto.businessmobile.settings.SettingsTest.shown;

/**
 * From the start: the bank is set as the default one for SBP from the SBP settings, confirmed by the code the
 * stand-in sent; a wrong code is refused and changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SbpDefaultBankTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theBankIsSetDefaultByCode() {
        ShadowChoreographer.setPaused(true);
        start = SbpSettingsTest.openSbp(SbpSettingsTest.SBP);
        start.waitForScreen("VelroTraFragment");
        start.waitUntil(() -> shown(start, "40817810100000012345") != null);
        // The default bank's row: its text is the fifth shown, after the toolbar's title, the switch and the account row's two.
        click(start.views(TextView.class).get(4));
        View set = start.waitForScreen("SetDefaultBankDialogFragment").requireView();
        SbpAccountTest.find(set, TwoLineButtonWithProgress.class).button.performClick();
        View confirm = start.waitForScreen("ConfirmDefaultBankDialogFragment").requireView();
        EditText code = SbpAccountTest.find(confirm, EditText.class);
        TextView send = (TextView) ((android.view.ViewGroup) confirm).getChildAt(1);
        String sent = start.server.sentCodes.get(start.server.sentCodes.size() - 1);
        JsonObject sbp = start.server.clientByLogin("ivanov").getAsJsonObject("sbp");

        code.setText(sent.equals("000000") ? "111111" : "000000");
        AppStart.idle();
        send.performClick();
        start.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(sbp.get("wasBankSetDefault").getAsBoolean());
        // The refused code can be sent again.
        start.waitUntil(send::isEnabled);

        code.setText(sent);
        AppStart.idle();
        send.performClick();
        start.waitUntil(() -> sbp.get("wasBankSetDefault").getAsBoolean());
    }
}
