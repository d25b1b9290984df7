package ru.raldeto.businessmobile.clientnotifications;

import android.webkit.WebView;
import android.widget.ImageButton;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.OutputStream;
import java.io.PrintStream;

import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.settings.SettingsTest.click;
import static ru.raldeto.businessmobile.settings.SettingsTest.openStarted;
import static ru.raldeto.businessmobile.settings.SettingsTest.shown;

/**
 * From the start: the home tab's notifications button opens the client's inbox from the stand-in; an unread
 * message opened shows its text and its day and is read on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientNotificationsTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void anUnreadMessageIsReadInTheInbox() {
        ShadowChoreographer.setPaused(true);
        start = AppStart.signedIn(QUIET);
        start.waitForScreen("FavoritesFragment");
        start.views(ImageButton.class).get(1).performClick();
        openStarted(start);
        start.waitForScreen("ClientNotificationListFragment");
        start.waitUntil(() -> shown(start, "Вклад пополнен") != null);

        JsonObject unread = start.server.clientByLogin("ivanov").getAsJsonArray("messages").get(0).getAsJsonObject();
        click(shown(start, unread.get("title").getAsString()));
        start.waitForScreen("ClientNotificationFragment");
        start.waitUntil(() -> !start.views(WebView.class).isEmpty());
        WebView content = start.views(WebView.class).get(0);
        start.waitUntil(() -> shadowOf(content).getLastLoadDataWithBaseURL() != null
                && shadowOf(content).getLastLoadDataWithBaseURL().data.contains(unread.get("text").getAsString()));
        assertEquals(1, unread.get("isRead").getAsInt());
        // Titled with the message's day, as the inbox lists it (the stand-in keeps the date in seconds).
        String day = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy").format(
                java.time.Instant.ofEpochSecond(unread.get("date").getAsLong()).atZone(java.time.ZoneId.systemDefault()));
        start.waitUntil(() -> shown(start, day) != null);
    }
}
