package barcode.internal;

/**
 * Final class declaring nothing but equals and hashCode overrides.
 */
public final class OpaqueKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
