/*
 * Declares a final class whose only members override equals and hashCode, each of which throws
 * rather than returning a value.
 */
package app.encoding.proto;

public final class ValueHolderB0 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
