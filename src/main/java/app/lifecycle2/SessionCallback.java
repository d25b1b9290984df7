package app.lifecycle2;

/**
 * Hooks for resuming the app and for locking it when no session is present.
 */
public interface SessionCallback {

    void resume();

    void lockApp();

    /** No session outside the entry flow: the app locks ({@link #lockApp()}). */
    default void onSessionMissing() {
        lockApp();
    }

    /** A session outside the entry flow: the app resumes ({@link #resume()}). */
    default void onSessionPresent() {
        resume();
    }
}
