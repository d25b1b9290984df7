/*
 * Shared singleton f8.c_2 encoder for FiveFieldMessage values. Loading the class runs the static
 * block that builds its field descriptors, and each encode call gets the value with an f8.d_2
 * context.
 */
package barcode.internal;

import java.io.IOException;

public final class FiveFieldMessageEncoder implements f8.c_2 {
    public static final FiveFieldMessageEncoder INSTANCE = new FiveFieldMessageEncoder();

    // Builds the field descriptors for tags 1, 2, 4, 5 and 6; the result is not kept.
    static {
        androidx.activity.t_2.o(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class, new FieldTag(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        final FiveFieldMessage fiveFieldMessage;
        final f8.d_2 encoderContext;
        // A value other than a FiveFieldMessage, or a context other than an f8.d_2, fails here
        // with ClassCastException.
        fiveFieldMessage = (FiveFieldMessage) value;
        encoderContext = (f8.d_2) context;
        throw null;
    }
}
