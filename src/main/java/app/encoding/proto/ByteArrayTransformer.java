package app.encoding.proto;

import transport.BytesTransformer;

/**
 * Passes byte arrays through unchanged.
 */
public final class ByteArrayTransformer implements BytesTransformer {
    public static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

    @Override
    public final Object apply(Object input) {
        // A null input passes through as null. Any other non-byte[] input throws
        // ClassCastException.
        return (byte[]) input;
    }
}
