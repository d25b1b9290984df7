package ru.raldeto.businessmobile.map;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertTrue;
import static ru.raldeto.businessmobile.settings.SettingsTest.click;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;
import static ru.raldeto.businessmobile.settings.SettingsTest.shown;

/**
 * From the start: the More tab's map entry lists the bank's branches and ATMs from the stand-in; one of them
 * tapped shows on the map's page with its details.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theBranchesShow() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        start.views(NoticeMarkCheckedTextView.class).get(4).performClick();
        start.waitForScreen("MoreFragment");
        start.waitUntil(() -> shown(start, "More map title") != null);
        click(shown(start, "More map title"));
        openStarted(start);
        View map = start.waitForScreen("MainMapFragment").requireView();
        start.waitUntil(() -> ScreenText.find(map, "Map with list") != null);
        ScreenText.tap(map, "Map with list");
        start.waitUntil(() -> ScreenText.find(map, "Частный офис") != null);
        assertTrue(ScreenText.of(map).contains("ул. Тверская, 7\nОхотный Ряд\nОфис на Тверской"));

        // A branch of the list shows on the map's page, with its hours.
        ScreenText.tap(map, "Банкомат на Арбате");
        start.waitUntil(() -> ScreenText.find(map, "Круглосуточно") != null);
    }
}
