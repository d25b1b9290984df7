/*
 * Declares only a nested listener that receives a Supplier once a value is ready.
 */
package app.util.callback;

public interface ValueSource<T> {
    interface Listener<T> {
        void onReady(Supplier<T> callback);
    }

}
