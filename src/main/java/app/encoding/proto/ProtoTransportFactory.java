package app.encoding.proto;

import app.util.callback.Supplier;
import runtime.TransportRuntime;
import transport.EncodingName;
import transport.TransportContextHolder;

/**
 * Supplies the proto transport, under the same name as the JSON one.
 */
public final class ProtoTransportFactory implements Supplier {
    public final TransportContextHolder transport;

    public ProtoTransportFactory(TransportRuntime runtime) {
        this.transport = runtime;
    }

    @Override
    public final Object get() {
        // The "proto" encoding pairs with ByteArrayTransformer, so payloads must already be
        // byte[].
        EncodingName encodingName = new EncodingName("proto");
        ByteArrayTransformer transformer = ByteArrayTransformer.INSTANCE;
        // This uses the same transport name as JsonTransportFactory and differs only in encoding
        // and transformer.
        return this.transport.getTransport("FIREBASE_ML_SDK", encodingName, transformer);
    }
}
