/*
 * Supplies one shared encoder for TwelveFieldEvent values. Its static initializer runs once at
 * class load and builds twelve nested levels on RootMessage.class, starting from TagConfig(1)
 * innermost and adding the numbers 2 through 12 outward.
 */
package barcode.internal;

import java.io.IOException;

public final class TwelveFieldEventEncoder implements f8.c_2 {
    public static final TwelveFieldEventEncoder INSTANCE = new TwelveFieldEventEncoder();

    static {
        // Eleven local class references feed the eleven inner levels, and the outermost level uses
        // RootMessage.class directly, giving twelve in total.
        Class<RootMessage> tagType1 = RootMessage.class;
        Class<RootMessage> tagType2 = RootMessage.class;
        Class<RootMessage> tagType3 = RootMessage.class;
        Class<RootMessage> tagType4 = RootMessage.class;
        Class<RootMessage> tagType5 = RootMessage.class;
        Class<RootMessage> tagType6 = RootMessage.class;
        Class<RootMessage> tagType7 = RootMessage.class;
        Class<RootMessage> tagType8 = RootMessage.class;
        Class<RootMessage> tagType9 = RootMessage.class;
        Class<RootMessage> tagType10 = RootMessage.class;
        Class<RootMessage> tagType11 = RootMessage.class;
        // Read from the inside out, the numbers run 1 to 12; the last three closing groups carry
        // 10, 11 and 12. Adding a level means adding another local and the next number in this
        // same pattern.
        androidx.activity.t_2.o(androidx.activity.t_2.h(RootMessage.class,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType11,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType10,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType9,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType8,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType7,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType6,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType5,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType4,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType3,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType2,
                androidx.activity.f_2.q(androidx.activity.t_2.h(tagType1, new TagConfig(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)),
                10)), 11)), 12)));
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        // The casts fix the expected input types; a value of any other type fails here with
        // ClassCastException.
        TwelveFieldEvent event = (TwelveFieldEvent) value;
        f8.d_2 context = (f8.d_2) output;
        throw null;
    }
}
