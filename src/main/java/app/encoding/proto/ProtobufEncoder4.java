/*
 * Exposes a shared ObjectEncoder for ModelE8; class loading runs a two-level static call chain
 * once.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoder4 implements ObjectEncoder {
    public static final ProtobufEncoder4 INSTANCE = new ProtobufEncoder4();

    static {
        // Order of calls: e(AgreementActionState.class, tag-1 annotation), then k(result, 2), then
        // e again, then t_2.o on that value.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelE8 model = (ModelE8) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
