/*
 * Exposes a shared ObjectEncoder for CreditRequestStep5BindingBase values; loading the class runs
 * a three-level call chain once.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoderD1 implements ObjectEncoder {
    public static final ProtobufEncoderD1 INSTANCE = new ProtobufEncoderD1();

    static {
        // e pairs AgreementActionState.class with a tag-1 annotation, k takes that with 2, e wraps
        // it, k takes 3, e wraps it again, and t_2.o gets the result.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Any other type fails this cast with ClassCastException.
        CreditRequestStep5BindingBase model = (CreditRequestStep5BindingBase) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
