/*
 * Drives the Huawei messaging service directly under Robolectric: push builds the data map an HMS
 * RemoteMessage carries, hands it to a freshly created service, and then lets queued work run
 * before the test reads the notification manager's shadow. A push with no payload must post
 * nothing. A deposit-transaction payload built from the signed-in client's first account must post
 * exactly one notification with the push's title and message. The started app and its server are
 * kept in start, and stop shuts the server down after each test.
 */
package ru.raldeto.businessmobile.personal.features.inappnotification.service;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.push.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An HMS push handed to the Huawei messaging service of the signed-in app posts its notification. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiPushTest {

    /**
     * Discards all output; it is handed to AppStart so the signed-in start writes no log.
     */
    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    /**
     * Stays null if AppStart.signedIn throws before assignment, which is why stop checks it.
     */
    private AppStart start;

    @After
    public void stop() {
        if (start != null) start.server.stop();
    }

    /**
     * Each call creates a new service instance, so the service itself keeps nothing between
     * pushes. A null payload goes into the map as a null value, since HashMap allows it.
     */
    private static void push(String title, String message, String payload) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("message", message);
        data.put("payload", payload);
        HuaweiMessagingService service = Robolectric.buildService(HuaweiMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage("m-1", null, data));
        // Runs before returning so that the caller's assertions see whatever the service posted.
        AppStart.idle();
    }

    @Test
    public void depositTransactionPushIsPosted() {
        start = AppStart.signedIn(QUIET);
        NotificationManager notifications = start.app.getSystemService(NotificationManager.class);

        push("Deposit", "No payload", null);
        // The push without a payload posts nothing, so the single notification counted later comes
        // from the second push alone.
        assertEquals(0, shadowOf(notifications).size());

        // The payload ties the transaction to the signed-in client's first account as the server
        // holds it, copying that account's number and balance.
        JsonObject account = start.server.clientByLogin("ivanov").getAsJsonArray("accounts").get(0).getAsJsonObject();
        JsonObject payload = new JsonObject();
        payload.addProperty("type", "transactiondeposit");
        payload.addProperty("id", "p-4");
        payload.addProperty("transactionId", "t-4");
        payload.addProperty("transactionDate", 1796115600000L);
        payload.add("transactionAmount", JsonParser.parseString("{\"currencyType\":\"RUB\",\"amount\":1000}"));
        payload.add("accountNumber", account.get("accountNumber"));
        payload.add("productBalance", account.get("amount"));
        push("Deposit", "Top-up 1000 RUB", payload.toString());
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Deposit", posted.get(0).extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Top-up 1000 RUB", posted.get(0).extras.getString(NotificationCompat.EXTRA_TEXT));
    }
}
