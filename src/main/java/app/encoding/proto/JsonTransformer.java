package app.encoding.proto;

import com.google.android.datatransport.Transformer;

/**
 * Passes JSON payloads, already encoded as byte arrays, through unchanged.
 */
public final class JsonTransformer implements Transformer {
    public static final JsonTransformer INSTANCE = new JsonTransformer();

    @Override
    public final Object apply(Object input) {
        return (byte[]) input;
    }
}
