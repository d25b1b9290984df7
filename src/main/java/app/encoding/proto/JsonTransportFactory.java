/*
 * On each get(), asks the wrapped TransportFactory for a transport named FIREBASE_ML_SDK that
 * carries byte[] payloads in json encoding, with ByteArrayTransformer passing payloads through
 * unchanged.
 */
package app.encoding.proto;

import app.util.callback.Supplier;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class JsonTransportFactory implements Supplier {
    public final TransportFactory transport;

    public JsonTransportFactory(TransportFactory runtime) {
        this.transport = runtime;
    }

    @Override
    public final Object get() {
        // The "json" encoding must match what ByteArrayTransformer produces.
        Encoding encodingName = Encoding.of("json");
        ByteArrayTransformer transformer = ByteArrayTransformer.INSTANCE;
        // A new getTransport call is made on every get(); this class keeps no result between
        // calls.
        return this.transport.getTransport("FIREBASE_ML_SDK", byte[].class, encodingName, transformer);
    }
}
