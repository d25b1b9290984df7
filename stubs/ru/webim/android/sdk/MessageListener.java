package ru.webim.android.sdk;

/*
 * Stand-in for the Webim chat SDK (ru.webim.android.sdk, served by no registry here), with only the
 * members the app calls: told of each change to a chat's message history.
 */
public interface MessageListener {
    void messageAdded(Message previousMessage, Message message);

    void messageRemoved(Message message);

    void allMessagesRemoved();

    void messageChanged(Message from, Message to);
}
