/*
 * Exposes a shared ObjectEncoder for ModelCa values; a static block, run once on class load,
 * evaluates a seven-level nested call chain.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoder3 implements ObjectEncoder {
    public static final ProtobufEncoder3 INSTANCE = new ProtobufEncoder3();

    static {
        // Only the innermost argument is a ProtobufAnnotationImpl, with tag 1. The integers 2
        // through 7 go to the six k calls, and e rewraps each k result with
        // AgreementActionState.class. t_2.o takes the outermost value.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value that is not a ModelCa fails this cast with ClassCastException.
        ModelCa model = (ModelCa) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
