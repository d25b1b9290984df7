package ru.webim.android.sdk;

/*
 * Stand-in for the Webim chat SDK (ru.webim:webimclientsdkandroid, not served), with only the members
 * this project calls. The chat runs on this machine: a session holds the messages sent in memory and
 * reports them to its trackers; no operator or server is reached.
 */
public interface MessageListener {
    void messageAdded(Message before, Message message);

    void messageRemoved(Message message);

    void messageChanged(Message from, Message to);

    void allMessagesRemoved();
}
