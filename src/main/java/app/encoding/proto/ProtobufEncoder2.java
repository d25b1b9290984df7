/*
 * Exposes a shared ObjectEncoder for ModelH6 values; loading the class runs a three-level static
 * call chain once.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoder2 implements ObjectEncoder {
    public static final ProtobufEncoder2 INSTANCE = new ProtobufEncoder2();

    static {
        // Evaluation runs innermost first: e(AgreementActionState.class, tag-1 annotation), then
        // k(that, 2), e again, k(that, 3), e again, and t_2.o receives the result.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Any value other than a ModelH6 throws ClassCastException here.
        ModelH6 model = (ModelH6) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
