/*
 * Immutable pair of two strings, set once in the constructor.
 */
package app.model2;

public final class KeyValue {

    public final String key;

    public final String value;

    public KeyValue(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
}
