/*
 * Implements the Protobuf annotation interface as an ordinary object that holds a tag, with
 * intEncoding fixed at DEFAULT. This lets code build annotation values at runtime, for example new
 * ProtobufAnnotationImpl(1), and compare them with real annotations.
 */
package app.encoding.proto;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufAnnotationImpl implements Protobuf {
    public final int tag;

    public ProtobufAnnotationImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final IntEncoding intEncoding() {
        // This value is fixed, so the tag is the only per-instance value that equals and hashCode
        // depend on.
        return IntEncoding.DEFAULT;
    }

    @Override
    public final Class annotationType() {
        // Reports Protobuf.class, so this object presents itself as a Protobuf annotation.
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Protobuf)) {
            return false;
        }
        // Any implementation of Protobuf may be seen here.
        Protobuf other = (Protobuf) o;
        // Equality compares the tag and the other side's int encoding with DEFAULT.
        if (this.tag == other.tag()) {
            IntEncoding intEncoding = other.intEncoding();
            // For example, another instance with tag 3 equals this one only if this.tag is also 3.
            // An implementation that reports any encoding other than DEFAULT never matches.
            if (intEncoding.equals(IntEncoding.DEFAULT)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal tags always give equal hashes, because the encoding term is fixed. Tag 0, for
        // example, contributes 0 ^ 14552422 = 14552422 to the sum.
        return ((this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134));
    }

    @Override
    public final String toString() {
        // The tag and the intEncoding label are joined with no separator, so tag 5 yields
        // "...(tag=5intEncoding=" followed by the string form of DEFAULT and ")".
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
