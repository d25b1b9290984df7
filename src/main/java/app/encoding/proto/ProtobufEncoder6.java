/*
 * Offers a shared ObjectEncoder for ModelMa; a two-level static chain runs once on class load.
 */
package app.encoding.proto;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ProtobufEncoder6 implements ObjectEncoder {
    public static final ProtobufEncoder6 INSTANCE = new ProtobufEncoder6();

    static {
        // Evaluates e(AgreementActionState.class, tag-1 annotation), passes that result and 2 to
        // k, wraps it with e again, then hands it to t_2.o.
        androidx.activity.t_2.o(androidx.appcompat.widget.z0_2.e(AgreementActionState.class,
                androidx.camera.lifecycle.b.k(androidx.appcompat.widget.z0_2.e(AgreementActionState.class, new ProtobufAnnotationImpl(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ModelMa model = (ModelMa) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
