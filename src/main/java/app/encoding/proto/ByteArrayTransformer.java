/*
 * Returns its input unchanged, typed as a byte array; any input that is not a byte[] fails the
 * cast with ClassCastException.
 */
package app.encoding.proto;

import com.google.android.datatransport.Transformer;

public final class ByteArrayTransformer implements Transformer {
    public static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

    @Override
    public final Object apply(Object input) {
        return (byte[]) input;
    }
}
