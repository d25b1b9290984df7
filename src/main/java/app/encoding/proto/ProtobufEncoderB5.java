/*
 * Provides a shared ObjectEncoder for ModelF9 values; the static block runs a five-level nested
 * chain once on class load.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderB5 implements ObjectEncoder {
    public static final ProtobufEncoderB5 INSTANCE = new ProtobufEncoderB5();

    static {
        // The tag-1 annotation enters at the deepest e call. Four k calls follow outward with 2,
        // 3, 4 and 5, e rewraps each result, and t_2.o comes last.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value that is not a ModelF9 throws ClassCastException.
        ModelF9 model = (ModelF9) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
