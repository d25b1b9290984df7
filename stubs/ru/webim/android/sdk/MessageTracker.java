package ru.webim.android.sdk;

/*
 * Stand-in for the Webim chat SDK (ru.webim.android.sdk, served by no registry here), with only the
 * members the app calls: one listener's hold on a chat's history. Made by MessageStream.newMessageTracker.
 */
public interface MessageTracker {

    /** Stops the tracker: its listener hears no more. */
    void destroy();

    boolean destroyed();

    /** Removes the whole history; false once the tracker is destroyed. */
    boolean deleteHistory();
}
