/*
 * Signs in once per test, opens the More tab and stops the server afterwards; each test then finds
 * a row by its text, clicks it, launches the activity that the click started and waits for its
 * screen. The contacts test reads the dial intent that was started, and the news test compares the
 * screen with the server's news and banner data.
 */
package ru.raldeto.businessmobile.more.impl;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.personal.features.main.view.NoticeMarkCheckedTextView;
import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.click;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;
import static ru.raldeto.businessmobile.settings.SettingsTest.shown;

/**
 * From the start, through the More tab: the bank's contacts show its number and dial it; the news
 * screen lists the stand-in's news and pages the client's banners.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @Before
    public void signInAndOpenMore() {
        // Pauses Robolectric's Choreographer, so frame callbacks run only when the looper is
        // advanced and not on their own.
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        // Index 4 is the fifth such view in the order start.views returns them; the test depends
        // on the More tab being in that place.
        start.views(NoticeMarkCheckedTextView.class).get(4).performClick();
        start.waitForScreen("MoreFragment");
    }

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theContactsDialTheBank() {
        start.waitUntil(() -> shown(start, "Contacts") != null);
        click(shown(start, "Contacts"));
        // The click only starts an activity; openStarted has to launch it before its screen can
        // appear.
        openStarted(start);
        start.waitForScreen("ContactsFragment");

        click(shown(start, "8 800 000-00-00"));
        // getNextStartedActivity also takes the intent off Robolectric's queue of started
        // activities.
        Intent dial = shadowOf(start.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is dialled with the same spaces it is shown with.
        assertEquals("tel:8 800 000-00-00", dial.getDataString());
    }

    @Test
    public void theNewsListTheBanksNews() {
        start.waitUntil(() -> shown(start, "More news title") != null);
        click(shown(start, "More news title"));
        openStarted(start);
        start.waitForScreen("NewsFragment");

        // Every news title in the server's data has to appear, not only the first one.
        for (JsonElement item : start.server.data.getAsJsonArray("news")) {
            String title = item.getAsJsonObject().get("title").getAsString();
            start.waitUntil(() -> shown(start, title) != null);
        }
        int banners = start.server.clientByLogin("ivanov").getAsJsonArray("banners").size();
        // Checks the first ViewPager on screen, and waits until its adapter holds as many pages as
        // the client has banners.
        start.waitUntil(() -> start.views(ViewPager.class).get(0).getAdapter().getCount() == banners);
    }
}
