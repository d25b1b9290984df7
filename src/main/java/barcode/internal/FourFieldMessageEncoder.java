/*
 * Singleton f8.c_2 encoder for FourFieldMessage values. Its static block builds field descriptors
 * once when the class loads, and each encode call gets the message with an f8.d_2 context.
 */
package barcode.internal;

import java.io.IOException;

public final class FourFieldMessageEncoder implements f8.c_2 {
    public static final FourFieldMessageEncoder INSTANCE = new FourFieldMessageEncoder();

    // Builds the field descriptors for tags 1 to 4; the result is not kept.
    static {
        androidx.activity.t_2.o(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        final FourFieldMessage fourFieldMessage;
        final f8.d_2 encoderContext;
        // A value that is not a FourFieldMessage, or a context that is not an f8.d_2, throws
        // ClassCastException here.
        fourFieldMessage = (FourFieldMessage) value;
        encoderContext = (f8.d_2) context;
        throw null;
    }
}
