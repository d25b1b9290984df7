/*
 * Gives a shared ObjectEncoder for ModelY; loading the class runs a three-level static call chain
 * once.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderB1 implements ObjectEncoder {
    public static final ProtobufEncoderB1 INSTANCE = new ProtobufEncoderB1();

    static {
        // One ProtobufAnnotationImpl, with tag 1, sits at the core. k gets 2 and then 3, and e
        // rewraps each k result with AgreementActionState.class.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value that is not a ModelY throws ClassCastException.
        ModelY model = (ModelY) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
