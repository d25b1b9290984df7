package app.confirm2;

import testing.ImmediateSchedulers;
import org.junit.Rule;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.message.KeyValueEntry;
import app.utils.ViewUtils;
import io.reactivex.rxjava3.observers.TestObserver;
import push.PushCredentials;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 112: a one-time code that a push delivers as a local broadcast reaches the code observer. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationCodeGatewayImplTest {

    @Rule
    public final ImmediateSchedulers schedulers = new ImmediateSchedulers();

    @Test
    public void codeFromPushBroadcastIsDelivered() {
        Application app = RuntimeEnvironment.getApplication();
        TestObserver<PushCredentials> observer =
                new ConfirmationCodeGatewayImpl(app).observeConfirmationCode().test();

        // The same intent the push handler sends: the credentials in the arguments bundle.
        Intent intent = new Intent("CONFIRMATION_CODE_ACTION")
                .putExtras(ViewUtils.toBundle(new PushCredentials(new KeyValueEntry("push-7", null), "4711")));
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        observer.assertComplete();
        PushCredentials received = observer.values().get(0);
        assertEquals("4711", received.getCode());
        assertEquals("push-7", received.getPushId().getId());
    }
}
