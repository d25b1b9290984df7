package ru.raldeto.businessmobile.common.auth.services;

import android.content.Intent;

import com.google.gson.JsonObject;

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

/**
 * The session service that the application binds, created as Android creates a bound service, keeps the
 * signed-in session: with under two minutes left it has the stand-in refresh the token; when the session still runs
 * out, the app starts anew from its root activity in a cleared task.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthServiceTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private AppStart start;

    @After
    public void stop() {
        if (start != null) start.server.stop();
    }

    @Test
    public void restartsTheAppWhenTheSessionRunsOut() {
        start = AppStart.launch(QUIET);
        start.server.data.addProperty("sessionSeconds", 3);
        start.signIn("ivanov", "Secret-2026");
        start.waitForScreen("PersonalMainFragment");
        Intent bound = shadowOf(start.app).getNextStartedService();
        assertEquals(AuthService.class.getName(), bound.getComponent().getClassName());

        Robolectric.buildService(AuthService.class, bound).create().bind();
        // Kept while it lasts: the token is refreshed, nothing restarts.
        JsonObject client = start.server.clientByLogin("ivanov");
        start.waitUntil(() -> client.has("tokenRefreshes"));
        assertEquals(null, shadowOf(start.app).peekNextStartedActivity());

        start.waitUntil(() -> shadowOf(start.app).peekNextStartedActivity() != null);
        Intent restarted = shadowOf(start.app).getNextStartedActivity();
        assertEquals(AppRootActivity.class.getName(), restarted.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restarted.getFlags());
    }
}
