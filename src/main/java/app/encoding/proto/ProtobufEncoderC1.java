/*
 * Holds a shared ObjectEncoder for ModelX values; the static block runs a four-level nested chain
 * once on class load.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderC1 implements ObjectEncoder {
    public static final ProtobufEncoderC1 INSTANCE = new ProtobufEncoderC1();

    static {
        // Starting from the tag-1 ProtobufAnnotationImpl, e and k alternate outward, with k given
        // 2, 3 and 4 in that order. The chain ends in e and then t_2.o.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelX model = (ModelX) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
