/*
 * Exposes a shared ObjectEncoder for ModelH8; a two-level static chain runs once when the class
 * loads.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderD4 implements ObjectEncoder {
    public static final ProtobufEncoderD4 INSTANCE = new ProtobufEncoderD4();

    static {
        // e takes AgreementActionState.class and the tag-1 annotation, k takes that result and 2,
        // e wraps it once more, and t_2.o gets the outcome.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelH8 model = (ModelH8) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
