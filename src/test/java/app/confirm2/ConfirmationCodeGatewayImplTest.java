package app.confirm2;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.io.PrintStream;

import io.reactivex.rxjava3.observers.TestObserver;
import push.PushCredentials;
import testing.AppStart;

import static org.junit.Assert.assertEquals;
import static ru.raldeto.businessmobile.personal.features.inappnotification.service.FirebasePushTest.push;

/**
 * Job 112: a one-time code that a Firebase push brings to the signed-in app reaches the app's code observer (the
 * code step's source); a push of another kind brings no code.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationCodeGatewayImplTest {

    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());
    private AppStart start;

    @After
    public void stop() {
        if (start != null) start.server.stop();
    }

    @Test
    public void codeFromAPushIsRead() {
        start = AppStart.signedIn(QUIET);
        TestObserver<PushCredentials> observer =
                new ConfirmationCodeGatewayImpl(start.app).observeConfirmationCode().test();

        push("Bank", "Card ready", "{\"type\":\"info\",\"id\":\"p-5\",\"data\":[]}");
        observer.assertEmpty();

        JsonObject payload = new JsonObject();
        payload.addProperty("type", "code");
        payload.addProperty("id", "push-7");
        payload.addProperty("code", "4711");
        push("Code", "Your code", payload.toString());
        start.waitUntil(() -> !observer.values().isEmpty());

        observer.assertComplete();
        PushCredentials received = observer.values().get(0);
        assertEquals("4711", received.getCode());
        assertEquals("push-7", received.getPushId().getId());
    }
}
