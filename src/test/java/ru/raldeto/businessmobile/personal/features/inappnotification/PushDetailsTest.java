/*
 * Posts an information push with two records and follows its notification's tap intent into the
 * root activity, then into the details activity that the root starts. It checks the text, the two
 * list rows and closing. It also checks that the server's pushes data ends up holding this push,
 * matched by its id "p-2", marked read.
 */
package ru.raldeto.businessmobile.personal.features.inappnotification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.AppRootActivity;
import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.personal.features.inappnotification.service.FirebasePushTest.push;

/**
 * Tapping an information push opens its details screen, which shows its text and records and closes; the
 * push's status is kept read on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDetailsTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private AppStart start;

    @After
    public void stop() {
        if (start != null) start.server.stop();
    }

    @Test
    public void tappedPushShowsItsDetails() {
        start = AppStart.signedIn(QUIET);
        NotificationManager notifications = start.app.getSystemService(NotificationManager.class);

        // The payload's data array holds two key-value records, which is why the fields list below
        // must have 2 items.
        push("Bank", "Your card is ready", "{\"type\":\"info\",\"id\":\"p-2\",\"data\":["
                + "{\"key\":\"Office\",\"value\":\"Main street 1\"},{\"key\":\"Hours\",\"value\":\"9-18\"}]}");
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);

        // The notification's PendingIntent is not fired. Its saved intent is read back and fed to
        // a freshly built root activity.
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        Activity root = Robolectric.buildActivity(AppRootActivity.class, tapped).setup().get();
        // Runs queued main-thread work so the root activity has started its next activity before
        // that is read.
        AppStart.idle();
        Intent opened = shadowOf(root).getNextStartedActivity();
        assertEquals(RemoteNotificationActivity.class.getName(), opened.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(RemoteNotificationActivity.class, opened).setup().get();

        assertEquals("Your card is ready",
                ((TextView) details.findViewById(R.id.text_description)).getText().toString());
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler_view_fields)).getAdapter().getItemCount());
        details.findViewById(R.id.button_close).performClick();
        // The lifecycle is not driven further here, so the close click is checked by the activity
        // being finishing rather than destroyed.
        assertTrue(details.isFinishing());
        // The push's status goes to the bank's stand-in, which keeps it read.
        start.waitUntil(() -> String.valueOf(start.server.data.get("pushes")).contains("{\"pushId\":\"p-2\",\"isRead\":true}"));
    }
}
