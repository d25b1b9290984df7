package app.lifecycle2;

import android.app.Instrumentation;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import ru.raldeto.businessmobile.AppRootActivity;
import ru.raldeto.businessmobile.common.auth.services.AuthService;
import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The activity tracker tells the session service which activity is in front. While the signed-in app is in
 * the background its session upkeep stops, so a session that runs out then restarts nothing; when the app comes back
 * to the front the upkeep starts again, finds the session gone and restarts the app from its root activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private AppStart start;

    @After
    public void stop() {
        if (start != null) start.server.stop();
    }

    @Test
    public void theSessionIsCheckedWhenTheAppComesBack() {
        start = AppStart.launch(QUIET);
        start.server.data.addProperty("sessionSeconds", 2);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        Robolectric.buildService(AuthService.class, shadowOf(start.app).getNextStartedService()).create().bind();
        AppStart.idle();
        while (shadowOf(start.app).getNextStartedActivity() != null) { }

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        FragmentActivity main = start.activity;
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        long later = System.currentTimeMillis() + 3000;
        start.waitUntil(() -> System.currentTimeMillis() > later);
        assertNull(shadowOf(start.app).peekNextStartedActivity());

        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        instrumentation.callActivityOnResume(main);
        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent restarted = shadowOf(start.app).getNextStartedActivity();
        assertEquals(AppRootActivity.class.getName(), restarted.getComponent().getClassName());
    }
}
