/*
 * Feeds Firebase messages straight into the app's messaging service and checks the notifications
 * it posts and where a tap on them leads. The static push helper is shared with the banner and
 * push-details tests, which import it. One test shows that a payload of an unrecognised type posts
 * nothing, while a transaction payload built from the client's first card posts one notification
 * with its title and text. The other test follows a transaction notification's tap intent into the
 * root activity and waits for the operation's details dialog.
 */
package ru.raldeto.businessmobile.personal.features.inappnotification.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import ru.raldeto.businessmobile.AppRootActivity;
import testing.AppStart;
import testing.ScreenText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A Firebase push handed to the messaging service of the signed-in app posts its notification; a
 * transaction's push, tapped, opens the operation's details.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebasePushTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private AppStart start;

    @After
    public void stop() {
        if (start != null) start.server.stop();
    }

    /**
     * Builds the message from RemoteMessage's raw bundle with title, message and payload keys. It
     * creates a new service through Robolectric, so onCreate has run, and delivers the message
     * synchronously. It then idles so work queued on the main thread, such as posting or starting
     * an activity, completes before the caller checks.
     */
    public static void push(String title, String message, String payload) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("payload", payload);
        LMFirebaseMessagingService service = Robolectric.buildService(LMFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
        AppStart.idle();
    }

    @Test
    public void cardTransactionPushIsPosted() {
        start = AppStart.signedIn(QUIET);
        NotificationManager notifications = start.app.getSystemService(NotificationManager.class);

        // A type the service does not handle, so the zero count shows nothing is posted for it.
        push("Purchase", "Coffee 250 RUB", "{\"type\":\"unknownkind\",\"id\":\"p-0\"}");
        assertEquals(0, shadowOf(notifications).size());

        // The card fields are copied from the server's first card of the client, so the payload
        // describes a card present in that client's data.
        JsonObject card = start.server.clientByLogin("ivanov").getAsJsonArray("cards").get(0).getAsJsonObject();
        JsonObject payload = new JsonObject();
        payload.addProperty("type", "transaction");
        payload.addProperty("id", "p-1");
        payload.addProperty("transactionId", "t-1");
        payload.addProperty("transactionDate", 1796115600000L);
        payload.add("transactionAmount", JsonParser.parseString("{\"currencyType\":\"RUB\",\"amount\":-250}"));
        payload.add("cardNumber", card.get("number"));
        payload.add("cardBalance", card.get("amount"));
        payload.add("cardPaymentSystem", card.get("paymentSystem"));
        push("Purchase", "Coffee 250 RUB", payload.toString());
        // Exactly one, because the earlier unknown-type push added nothing.
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Purchase", posted.get(0).extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Coffee 250 RUB", posted.get(0).extras.getString(NotificationCompat.EXTRA_TEXT));
    }

    @Test
    public void tappedTransactionPushShowsItsOperation() {
        start = AppStart.signedIn(QUIET);
        push("Покупка", "Списание по карте", "{\"type\":\"transaction\",\"id\":\"p-3\",\"transactionId\":\"501\","
                + "\"transactionDate\":1797400800000,\"transactionAmount\":{\"currencyType\":\"RUB\",\"amount\":-1250.4}}");
        Notification posted = shadowOf(start.app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // Builds the root activity from the notification's saved tap intent and stores it in
        // start.activity, replacing the one from sign-in.
        start.activity = (FragmentActivity) Robolectric.buildActivity(AppRootActivity.class, shadowOf(posted.contentIntent).getSavedIntent()).setup().get();

        // The stand-in's operation 501, loaded by the push's id: its payee and amount.
        Fragment details = start.waitForScreen("OperationDetailsDialogFragment");
        start.waitUntil(() -> ScreenText.of(details.requireView()).contains("Пятёрочка"));
        String shown = ScreenText.of(details.requireView());
        // (?s) lets . span line breaks, and each single . between the parts accepts whatever
        // separator the formatter puts there, e.g. the amount -1250.4 shown as -1.250,40 ₽.
        assertTrue(shown, shown.matches("(?s).*-1.250,40.₽.*"));
    }
}
