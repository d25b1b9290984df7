package app.encoding.proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

import org.junit.Test;

import java.util.AbstractMap.SimpleEntry;

import static org.junit.Assert.assertArrayEquals;

/**
 * A telemetry message whose fields are tagged as the app's encoders tag them (ProtobufAnnotationImpl)
 * goes out in the protobuf wire format: each field's tag, an int as a plain varint (150 in field 1 is 08 96 01),
 * a string length-prefixed.
 */
public class ProtobufEncodingTest {

    @Test
    public void taggedFieldsEncodeInTheProtoWireFormat() throws Exception {
        FieldDescriptor code = FieldDescriptor.builder("code").withProperty(new ProtobufAnnotationImpl(1)).build();
        FieldDescriptor name = FieldDescriptor.builder("name").withProperty(new ProtobufAnnotationImpl(2)).build();
        ProtobufEncoder encoder = ProtobufEncoder.builder()
                .registerEncoder(SimpleEntry.class, (ObjectEncoder<SimpleEntry>)
                        (message, context) -> context.add(code, (int) (Integer) message.getKey()).add(name, message.getValue()))
                .build();

        assertArrayEquals(new byte[] {0x08, (byte) 0x96, 0x01, 0x12, 0x02, 'o', 'k'},
                encoder.encode(new SimpleEntry<>(150, "ok")));
    }
}
