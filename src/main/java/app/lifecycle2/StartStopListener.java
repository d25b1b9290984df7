/*
 * Start and stop hooks shared by the trackers and monitors in this package.
 */
package app.lifecycle2;

public interface StartStopListener {

    void onStart();

    void onStop();

}
