/*
 * Provides a shared ObjectEncoder for ModelG7 values; its static block runs a four-level nested
 * chain once on class load.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderC3 implements ObjectEncoder {
    public static final ProtobufEncoderC3 INSTANCE = new ProtobufEncoderC3();

    static {
        // There are four e calls and three k calls. k receives 2, 3 and 4 as the chain unwinds
        // from the innermost tag-1 annotation, and t_2.o takes the final e result.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelG7 model = (ModelG7) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
