/*
 * Supplies a shared ObjectEncoder for ModelE7; its static block makes a single e call with no k
 * step.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderB3 implements ObjectEncoder {
    public static final ProtobufEncoderB3 INSTANCE = new ProtobufEncoderB3();

    static {
        // This is the only nesting level: e gets AgreementActionState.class and a tag-1
        // annotation, and t_2.o gets its result.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelE7 model = (ModelE7) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
