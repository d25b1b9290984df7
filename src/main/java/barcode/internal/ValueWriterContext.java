/*
 * Single-value encoder context: each instance accepts one string or boolean and forwards it to an
 * EncoderWriter under the current field name and nesting flag.
 */
package barcode.internal;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueWriterContext implements f8.f_2 {
    /**
     * Read when a value is written and passed as the field; this class never assigns it.
     */
    public f8.b name;
    public boolean hasValue = false;
    public boolean nested = false;
    public final EncoderWriter writer;

    public ValueWriterContext(EncoderWriter encoderWriter) {
        this.writer = encoderWriter;
    }

    @Override
    public final f8.f_2 e(String str) throws IOException {
        // A second call to e or f on the same context throws EncodingException, because hasValue
        // never resets.
        if (hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        hasValue = true;
        EncoderWriter encoderWriter = writer;
        f8.b field = name;
        boolean isNested = nested;
        encoderWriter.encodeString(field, str, isNested);
        return this;
    }

    @Override
    public final f8.f_2 f(boolean value) throws IOException {
        if (hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        hasValue = true;
        EncoderWriter encoderWriter = writer;
        f8.b field = name;
        int intValue;
        // A boolean is written as the int 1 for true and 0 for false.
        if (value) {
            intValue = 1;
        } else {
            intValue = 0;
        }
        boolean isNested = nested;
        encoderWriter.encodeInt(field, intValue, isNested);
        return this;
    }
}
