/*
 * Supplies one shared encoder for ThreeFieldEvent values; at class load its static block nests
 * calls on RootMessage.class numbered 1 to 3, with TagConfig(1) innermost.
 */
package barcode.internal;

import java.io.IOException;

public final class ThreeFieldEventEncoder implements f8.c_2 {
    public static final ThreeFieldEventEncoder INSTANCE = new ThreeFieldEventEncoder();

    static {
        Class<RootMessage> tagType1 = RootMessage.class;
        Class<RootMessage> tagType2 = RootMessage.class;
        androidx.activity.t_2.o(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType2,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType1, new TagConfig(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        // The casts fix the expected input types; other types fail with ClassCastException.
        ThreeFieldEvent event = (ThreeFieldEvent) value;
        f8.d_2 context = (f8.d_2) output;
        throw null;
    }
}
