/*
 * Singleton f8.c_2 encoder for SingleFieldRecord values. Its static block builds the descriptor
 * once, when the class first loads.
 */
package barcode.internal;

import java.io.IOException;

public final class SingleFieldRecordEncoder implements f8.c_2 {
    public static final SingleFieldRecordEncoder INSTANCE = new SingleFieldRecordEncoder();

    // Builds the field descriptor for tag 1; the result is not kept.
    static {
        androidx.activity.t_2.o(androidx.activity.t_2.h(RootMessage.class, new FieldTag(1)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        final SingleFieldRecord singleFieldRecord;
        final f8.d_2 encoderContext;
        // Both casts throw ClassCastException when the value or context has another type.
        singleFieldRecord = (SingleFieldRecord) value;
        encoderContext = (f8.d_2) context;
        throw null;
    }
}
