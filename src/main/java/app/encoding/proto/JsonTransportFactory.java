package app.encoding.proto;

import app.util.callback.Supplier;
import runtime.TransportRuntime;
import transport.EncodingName;
import transport.TransportContextHolder;

/**
 * Supplies the JSON transport, which uses the same name as the proto one but a different encoding
 * and transformer.
 */
public final class JsonTransportFactory implements Supplier {
    public final TransportContextHolder transport;

    public JsonTransportFactory(TransportRuntime runtime) {
        this.transport = runtime;
    }

    @Override
    public final Object get() {
        // The "json" encoding must match what JsonTransformer produces.
        EncodingName encodingName = new EncodingName("json");
        JsonTransformer transformer = JsonTransformer.INSTANCE;
        // "FIREBASE_ML_SDK" is the transport name shared with ProtoTransportFactory.
        return this.transport.getTransport("FIREBASE_ML_SDK", encodingName, transformer);
    }
}
