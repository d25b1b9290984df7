/*
 * Supplies a shared ObjectEncoder for ModelZ; a three-level static chain runs once on class load.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderE1 implements ObjectEncoder {
    public static final ProtobufEncoderE1 INSTANCE = new ProtobufEncoderE1();

    static {
        // The tag-1 ProtobufAnnotationImpl is the deepest argument. k receives 2 and then 3 as
        // evaluation moves outward, e rewraps each result, and t_2.o takes the last one.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelZ model = (ModelZ) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
