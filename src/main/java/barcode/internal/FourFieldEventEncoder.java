/*
 * Supplies one shared encoder for FourFieldEvent values. Its static initializer runs once when the
 * class loads and nests calls on RootMessage.class, with TagConfig(1) innermost and the numbers 2,
 * 3 and 4 added level by level outward.
 */
package barcode.internal;

import java.io.IOException;

public final class FourFieldEventEncoder implements f8.c_2 {
    public static final FourFieldEventEncoder INSTANCE = new FourFieldEventEncoder();

    static {
        Class<RootMessage> tagType1 = RootMessage.class;
        Class<RootMessage> tagType2 = RootMessage.class;
        Class<RootMessage> tagType3 = RootMessage.class;
        androidx.activity.t_2.o(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType3,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType2,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType1, new TagConfig(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        // The casts fix the expected argument types; a value of any other type fails here with
        // ClassCastException.
        FourFieldEvent event = (FourFieldEvent) value;
        f8.d_2 context = (f8.d_2) output;
        throw null;
    }
}
