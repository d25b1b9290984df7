/*
 * Holds a shared ObjectEncoder for ModelF8 values; when the class loads, its static block runs a
 * six-level nested chain once.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderB4 implements ObjectEncoder {
    public static final ProtobufEncoderB4 INSTANCE = new ProtobufEncoderB4();

    static {
        // Reading outward from the tag-1 ProtobufAnnotationImpl, the calls are e, k with 2, e, k
        // with 3, and so on up to k with 6 and a last e. t_2.o receives the outermost result.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Input that is not a ModelF8 throws ClassCastException.
        ModelF8 model = (ModelF8) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
