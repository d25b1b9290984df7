package app.lifecycle2;

/**
 * Hooks for resuming the app and for locking it when no session is present.
 */
public interface SessionCallback {

    void resume();

    void lockApp();

}
