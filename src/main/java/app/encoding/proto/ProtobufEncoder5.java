/*
 * Provides a shared ObjectEncoder for ModelE9 values; the static block runs a six-level nested
 * chain a single time when the class loads.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoder5 implements ObjectEncoder {
    public static final ProtobufEncoder5 INSTANCE = new ProtobufEncoder5();

    static {
        // The tag-1 ProtobufAnnotationImpl enters at the deepest e call. As the nesting unwinds
        // outward, k takes 2, 3, 4, 5 and 6 in turn, each followed by e, and t_2.o gets the last
        // value.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelE9 model = (ModelE9) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
