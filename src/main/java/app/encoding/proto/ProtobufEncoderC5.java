/*
 * Exposes a shared ObjectEncoder for ModelG9; a three-level static chain runs once when the class
 * loads.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderC5 implements ObjectEncoder {
    public static final ProtobufEncoderC5 INSTANCE = new ProtobufEncoderC5();

    static {
        // The innermost e with the tag-1 annotation runs first. k then receives 2 and 3 on the way
        // out, e rewraps each result, and t_2.o comes last.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelG9 model = (ModelG9) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
