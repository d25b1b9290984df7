package barcode.internal;

/**
 * Final class that overrides equals and hashCode and defines nothing else.
 */
public final class OpaqueValue {
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
