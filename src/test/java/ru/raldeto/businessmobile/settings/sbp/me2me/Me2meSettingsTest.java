package ru.raldeto.businessmobile.settings.sbp.me2me;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.settings.sbp.SbpSettingsTest;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertTrue;
import static ru.raldeto.businessmobile.settings.SettingsTest.shown;

/**
 * From the start: the SBP hub's me2me section shows the account for me2me pulls from the stand-in, and its
 * banks screen lists the SBP banks with the allowed one marked; allowing one more bank is kept there.
 */
@RunWith(RobolectricTestRunner.class)
public class Me2meSettingsTest {

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void anotherBankMayPull() {
        ShadowChoreographer.setPaused(true);
        start = SbpSettingsTest.openSbp(SbpSettingsTest.ME2ME);
        start.waitForScreen("Me2meSettingsFragment");
        start.waitUntil(() -> shown(start, "40817810100000012345") != null);

        // The banks row is the screen's second section.
        start.views(ConstraintLayout.class).get(1).performClick();
        android.view.View banks = start.waitForScreen("MinerelSettingsBanksFragment").requireView();
        start.waitUntil(() -> ScreenText.find(banks, "Альфа-Банк") != null);
        ScreenText.tap(banks, "Альфа-Банк");
        AppStart.idle();
        start.views(TwoLineButtonWithProgress.class).get(0).button.performClick();

        start.waitUntil(() -> start.server.clientByLogin("ivanov").getAsJsonObject("sbp").getAsJsonArray("pullBanks").size() == 2);
        JsonArray now = start.server.clientByLogin("ivanov").getAsJsonObject("sbp").getAsJsonArray("pullBanks");
        assertTrue(now.contains(new JsonPrimitive("100000000004")) && now.contains(new JsonPrimitive("100000000008")));
    }
}
