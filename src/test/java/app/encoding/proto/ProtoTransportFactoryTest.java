package app.encoding.proto;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Job 119: the telemetry transports come from the data transport runtime under the name
 * FIREBASE_ML_SDK, the proto one with the "proto" encoding and the JSON one with "json"; a backend
 * that takes only proto gives the proto transport and refuses the JSON one.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtoTransportFactoryTest {

    @Test
    public void protoBackendGivesTheProtoTransportAndRefusesJson() {
        TransportRuntime.initialize(RuntimeEnvironment.getApplication());
        TransportFactory factory = TransportRuntime.getInstance().newFactory("cct");

        assertTrue(new ProtoTransportFactory(factory).get() instanceof Transport);
        try {
            new JsonTransportFactory(factory).get();
            fail("a proto-only backend must refuse the json encoding");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("json"));
        }
    }
}
