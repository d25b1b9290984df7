/*
 * Exposes a shared ObjectEncoder for ModelLa; a three-level static chain runs once when the class
 * loads.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderB6 implements ObjectEncoder {
    public static final ProtobufEncoderB6 INSTANCE = new ProtobufEncoderB6();

    static {
        // The innermost e takes AgreementActionState.class and the tag-1 annotation. Then k gets
        // 2, e rewraps, k gets 3, e rewraps, and t_2.o gets the result.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelLa model = (ModelLa) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
