/*
 * Supplies a shared ObjectEncoder for ModelJ6; a three-level call chain runs once in the static
 * block.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderC2 implements ObjectEncoder {
    public static final ProtobufEncoderC2 INSTANCE = new ProtobufEncoderC2();

    static {
        // Order of evaluation: e with the tag-1 annotation, k with 2, e, k with 3, e, then t_2.o.
        // The value t_2.o returns is ignored.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelJ6 model = (ModelJ6) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
