/*
 * Singleton f8.c_2 encoder for ThreeFieldMessage values. Its static block builds the field
 * descriptors once at class load, and each encode call gets the message with an f8.d_2 context.
 */
package barcode.internal;

import java.io.IOException;

public final class ThreeFieldMessageEncoder implements f8.c_2 {
    public static final ThreeFieldMessageEncoder INSTANCE = new ThreeFieldMessageEncoder();

    // Builds the field descriptors for tags 1 to 3; the result is not kept.
    static {
        androidx.activity.t_2.o(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        final ThreeFieldMessage threeFieldMessage;
        final f8.d_2 encoderContext;
        // A value or context of another type fails here with ClassCastException.
        threeFieldMessage = (ThreeFieldMessage) value;
        encoderContext = (f8.d_2) context;
        throw null;
    }
}
