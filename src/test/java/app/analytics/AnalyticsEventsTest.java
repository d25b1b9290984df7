/*
 * Starts the app signed in through AppStart and checks that Robolectric's log under the
 * "Analytics" tag holds the login screen's password-login event, written as the screen name, " /
 * ", then the event name.
 */
package app.analytics;

import com.idamobile.android.RaldeTo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.io.PrintStream;

import testing.AppStart;

import static org.junit.Assert.assertTrue;

/** From the start: a sign-in by password reports its event on the login screen to analytics. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {

    /**
     * Harness output goes to stdout only when the "verbose" system property is true; otherwise it
     * is written to a stream that discards it.
     */
    private static final PrintStream LOG = Boolean.getBoolean("verbose") ? System.out : new PrintStream(OutputStream.nullOutputStream());

    private AppStart start;

    /**
     * Stops the harness server after each test; the null check covers a start that failed before
     * assignment.
     */
    @After
    public void stopTheStandIn() {
        if (start != null) start.server.stop();
    }

    @Test
    public void aPasswordSignInReportsItsEvent() {
        start = AppStart.signedIn(LOG);
        String event = start.app.getString(R.string.appmetrica_screen_login) + " / "
                + start.app.getString(R.string.appmetrica_event_login_successful_password_login);
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(item -> item.msg.equals(event)));
    }
}
