/*
 * Supplies a shared ObjectEncoder for ModelI6; a three-level call chain runs once in the static
 * block.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderB2 implements ObjectEncoder {
    public static final ProtobufEncoderB2 INSTANCE = new ProtobufEncoderB2();

    static {
        // This has the same three-level shape as the other three-level encoders here: innermost e
        // with tag 1, then k with 2, e, k with 3, e, and t_2.o last.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelI6 model = (ModelI6) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
