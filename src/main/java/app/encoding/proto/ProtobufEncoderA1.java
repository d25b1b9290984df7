/*
 * Holds a shared ObjectEncoder for ModelV values; its static initializer evaluates a six-level
 * nested chain once, when the class is loaded.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderA1 implements ObjectEncoder {
    public static final ProtobufEncoderA1 INSTANCE = new ProtobufEncoderA1();

    static {
        // Java evaluates arguments first, so the innermost e with the tag-1 annotation runs before
        // the outer calls. k receives 2 up to 6 on the way out, and the value t_2.o returns is not
        // kept.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelV model = (ModelV) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
