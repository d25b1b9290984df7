package app.util.callback;

/**
 * Provides value
 * @param <T> value to provide
 */
public interface Supplier<T> {
    /**
     * Returns the current value each time it is called.
     */
    T get();
}
