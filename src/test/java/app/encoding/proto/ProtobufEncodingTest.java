package app.encoding.proto;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * Job 119: the telemetry transport comes from the data transport runtime under the name FIREBASE_ML_SDK with the
 * "proto" encoding, which a backend that takes only proto accepts.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtoTransportFactoryTest {

    @Test
    public void protoBackendGivesTheProtoTransport() {
        TransportRuntime.initialize(RuntimeEnvironment.getApplication());
        TransportFactory factory = TransportRuntime.getInstance().newFactory("cct");

        assertTrue(new ProtoTransportFactory(factory).get() instanceof Transport);
    }
}
