/*
 * Two no-argument callbacks, one for completion and one for refresh.
 */
package app.listener3;

public interface ResultListener {
    void onDone();

    void onRefresh();
}
