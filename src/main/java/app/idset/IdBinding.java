/*
 * Immutable holder pairing a string value with an integer scope.
 */
package app.idset;

public final class IdBinding {
    public final String value;
    public final int scope;

    public IdBinding(String value, int scope) {
        this.value = value;

        this.scope = scope;
    }

}
