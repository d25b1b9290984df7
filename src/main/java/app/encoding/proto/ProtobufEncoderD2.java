/*
 * Supplies a shared ObjectEncoder for ModelK6; its static block evaluates a three-level call chain
 * once.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderD2 implements ObjectEncoder {
    public static final ProtobufEncoderD2 INSTANCE = new ProtobufEncoderD2();

    static {
        // Evaluation runs inside out: the tag-1 annotation goes to e, then k with 2, e, k with 3,
        // e, and finally t_2.o.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelK6 model = (ModelK6) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
