/*
 * Supplies one shared encoder for TwoFieldEvent values; at class load its static block nests two
 * calls on RootMessage.class, with TagConfig(1) inside and 2 outside.
 */
package barcode.internal;

import java.io.IOException;

public final class TwoFieldEventEncoder implements f8.c_2 {
    public static final TwoFieldEventEncoder INSTANCE = new TwoFieldEventEncoder();

    static {
        Class<RootMessage> tagType1 = RootMessage.class;
        androidx.activity.t_2.o(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType1, new TagConfig(1)), 2)));
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        // The casts fix the expected input types; other types fail with ClassCastException.
        TwoFieldEvent event = (TwoFieldEvent) value;
        f8.d_2 context = (f8.d_2) output;
        throw null;
    }
}
