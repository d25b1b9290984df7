package ru.webim.android.sdk;

/*
 * Stand-in for the Webim chat SDK (ru.webim.android.sdk, served by no registry here), with only the
 * members the app calls: one visitor's chat. A paused session keeps what happens and tells its
 * trackers on resume; a destroyed one takes no more messages.
 */
public interface WebimSession {
    MessageStream getStream();

    void pause();

    void resume();

    void destroy();
}
