/*
 * Singleton encoder that writes a FormatMessage's format field to an f8.d_2 context under one
 * named key.
 */
package barcode.internal;

import java.io.IOException;
import java.util.HashMap;

public final class FormatEncoder implements f8.c_2 {
    public static final FormatEncoder INSTANCE = new FormatEncoder();
    public static final f8.b FORMAT_KEY;

    static {
        HashMap map = androidx.activity.t_2.h(RootMessage.class, new FieldTag(1));
        // The key is named "format" and carries the descriptor map built for tag 1.
        FORMAT_KEY = new f8.b("format", androidx.activity.t_2.i(map));
    }

    @Override
    public final void a(final Object value, final Object context) throws IOException {
        // Any other value type fails this cast with ClassCastException.
        FormatMessage formatMessage = (FormatMessage) value;
        f8.d_2 encoderContext = (f8.d_2) context;
        FormatValue format = formatMessage.format;
        encoderContext.a(FormatEncoder.FORMAT_KEY, format);
    }
}
