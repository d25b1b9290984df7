/*
 * Singleton f8.c_2 encoder for FourFieldEntry values. Class loading runs the descriptor setup in
 * the static block, and each encode call gets the entry with an f8.d_2 context.
 */
package barcode.internal;

import java.io.IOException;

public final class FourFieldEntryEncoder implements f8.c_2 {
    public static final FourFieldEntryEncoder INSTANCE = new FourFieldEntryEncoder();

    // Builds the field descriptors for tags 1 to 4; the result is not kept.
    static {
        androidx.activity.t_2.o(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(RootMessage.class, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        final FourFieldEntry fourFieldEntry;
        final f8.d_2 encoderContext;
        // Both casts throw ClassCastException when given a value or context of another type.
        fourFieldEntry = (FourFieldEntry) value;
        encoderContext = (f8.d_2) context;
        throw null;
    }
}
