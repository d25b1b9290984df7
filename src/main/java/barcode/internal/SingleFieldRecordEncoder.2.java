package barcode.internal;

import java.io.IOException;

/**
 * Encoder for SingleFieldRecord with a single tag config, tag 1.
 */
public final class SingleFieldRecordEncoder implements f8.c_2 {
    public static final SingleFieldRecordEncoder INSTANCE = new SingleFieldRecordEncoder();

    static {
        androidx.activity.t_2.o(androidx.activity.t_2.h(RootMessage.class, new TagConfig(1)));
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        SingleFieldRecord record = (SingleFieldRecord) value;
        f8.d_2 context = (f8.d_2) output;
        // Always throws, so this encoder writes nothing.
        throw null;
    }
}
