/*
 * Collects object encoders per class in one map, with a second map and a no-op encoder as
 * fallbacks.
 */
package barcode.internal;

import java.util.HashMap;

public final class EncoderConfigBuilder implements g8.a_2 {
    public final HashMap encoders = new HashMap();
    public final HashMap fallbackEncoders = new HashMap();
    public final NoopEncoder fallbackEncoder = NoopEncoder.INSTANCE;

    @Override
    public final g8.a_2 a(Class cls, f8.c_2 objectEncoder) {
        encoders.put(cls, objectEncoder);
        // Removing the fallback makes the newest registration for a class win.
        fallbackEncoders.remove(cls);
        return this;
    }
}
