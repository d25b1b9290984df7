/*
 * Turns system notifications off for the signed-in app, hands a push to the messaging service, and
 * checks that nothing is posted and that the in-app banner activity is started instead. The banner
 * is then built from that started intent. Its description must carry the push message, and a click
 * on its content must start the app's root activity.
 */
package ru.raldeto.businessmobile.personal.features.inappnotification;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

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
import static org.robolectric.Shadows.shadowOf;
import static ru.raldeto.businessmobile.personal.features.inappnotification.service.FirebasePushTest.push;

/**
 * With the app's notifications turned off, a push shows the in-app banner instead; tapping it goes to the
 * main screen with the push's details as its target (as the status-bar notification does).
 */
@RunWith(RobolectricTestRunner.class)
public class InAppBannerTest {

    /**
     * Output stream that drops everything, so the app start prints nothing.
     */
    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private AppStart start;

    @After
    public void stop() {
        if (start != null) start.server.stop();
    }

    @Test
    public void pushWithNotificationsOffShowsTheBanner() {
        start = AppStart.signedIn(QUIET);
        NotificationManager notifications = start.app.getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        // Clears activities started during sign-in, so the next started intent read below is the
        // one the push caused.
        shadowOf(start.app).clearNextStartedActivities();

        push("Bank", "Your card is ready", "{\"type\":\"info\",\"id\":\"p-3\",\"data\":[]}");
        assertEquals(0, shadowOf(notifications).size());
        Intent banner = shadowOf(start.app).getNextStartedActivity();
        assertEquals(InAppNotificationActivity.class.getName(), banner.getComponent().getClassName());

        // Robolectric does not launch started intents itself, so the banner activity is built by
        // hand from the captured intent.
        Activity shown = Robolectric.buildActivity(InAppNotificationActivity.class, banner).setup().get();
        assertEquals("Your card is ready", ((TextView) shown.findViewById(R.id.text_description)).getText().toString());
        shown.findViewById(R.id.content).performClick();
        Intent opened = shadowOf(shown).getNextStartedActivity();
        assertEquals(AppRootActivity.class.getName(), opened.getComponent().getClassName());
    }
}
