/*
 * On each get(), asks the wrapped TransportFactory for a transport named FIREBASE_ML_SDK that
 * carries byte[] payloads in proto encoding.
 */
package app.encoding.proto;

import app.util.callback.Supplier;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class ProtoTransportFactory implements Supplier {
    public final TransportFactory transport;

    public ProtoTransportFactory(TransportFactory runtime) {
        this.transport = runtime;
    }

    @Override
    public final Object get() {
        // This encoding name is the only difference from JsonTransportFactory; the transport name,
        // the payload type and the transformer are the same.
        Encoding encodingName = Encoding.of("proto");
        ByteArrayTransformer transformer = ByteArrayTransformer.INSTANCE;
        return this.transport.getTransport("FIREBASE_ML_SDK", byte[].class, encodingName, transformer);
    }
}
