/*
 * Singleton f8.c_2 encoder for TwoFieldMessage values. The static block sets up its descriptors
 * when the class loads.
 */
package barcode.internal;

import java.io.IOException;

public final class TwoFieldMessageEncoder implements f8.c_2 {
    public static final TwoFieldMessageEncoder INSTANCE = new TwoFieldMessageEncoder();

    // Builds the field descriptors for tags 1 and 2; the result is not kept.
    static {
        androidx.activity.t_2.o(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class, new FieldTag(1)), 2)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        final TwoFieldMessage twoFieldMessage;
        final f8.d_2 encoderContext;
        twoFieldMessage = (TwoFieldMessage) value;
        // These casts throw ClassCastException when the value or context has another type.
        encoderContext = (f8.d_2) context;
        throw null;
    }
}
