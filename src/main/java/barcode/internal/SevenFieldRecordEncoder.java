/*
 * Supplies one shared encoder for SevenFieldRecord values. Its static initializer runs once at
 * class load and nests calls on RootMessage.class, with TagConfig(1) innermost and the numbers 2
 * to 7 added level by level outward.
 */
package barcode.internal;

import java.io.IOException;

public final class SevenFieldRecordEncoder implements f8.c_2 {
    public static final SevenFieldRecordEncoder INSTANCE = new SevenFieldRecordEncoder();

    static {
        // Six local class references feed the six inner levels; the outermost level uses
        // RootMessage.class directly.
        Class<RootMessage> tagType1 = RootMessage.class;
        Class<RootMessage> tagType2 = RootMessage.class;
        Class<RootMessage> tagType3 = RootMessage.class;
        Class<RootMessage> tagType4 = RootMessage.class;
        Class<RootMessage> tagType5 = RootMessage.class;
        Class<RootMessage> tagType6 = RootMessage.class;
        androidx.activity.t_2.o(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType6,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType5,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType4,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType3,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType2,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType1, new TagConfig(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        // The casts fix the expected input types; other types fail here with ClassCastException.
        SevenFieldRecord record = (SevenFieldRecord) value;
        f8.d_2 context = (f8.d_2) output;
        throw null;
    }
}
