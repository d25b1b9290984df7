package ru.webim.android.sdk;

/*
 * Stand-in for the Webim chat SDK (ru.webim:webimclientsdkandroid, not served), with only the members
 * this project calls. The chat runs on this machine: a session holds the messages sent in memory and
 * reports them to its trackers; no operator or server is reached.
 */
public interface MessageTracker {
    /** Stops reporting to the listener; a destroyed tracker can't delete the history. */
    void destroy();

    boolean destroyed();

    /** Removes every message of the chat; false when the tracker or its session is gone. */
    boolean deleteHistory();
}
