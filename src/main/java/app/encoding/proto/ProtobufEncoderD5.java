/*
 * Provides a shared ObjectEncoder for ModelH9; its static block runs a three-level call chain
 * once.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderD5 implements ObjectEncoder {
    public static final ProtobufEncoderD5 INSTANCE = new ProtobufEncoderD5();

    static {
        // Inside out: e with the tag-1 annotation, k with 2, e, k with 3, e. t_2.o receives the
        // last e result, and its return value is not kept.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelH9 model = (ModelH9) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
