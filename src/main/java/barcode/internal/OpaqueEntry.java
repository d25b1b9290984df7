package barcode.internal;

/**
 * Final class whose only members are its own equals and hashCode overrides.
 */
public final class OpaqueEntry {
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
