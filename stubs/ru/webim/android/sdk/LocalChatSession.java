package ru.webim.android.sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/*
 * Stand-in for the Webim chat SDK (ru.webim:webimclientsdkandroid, not served), with only the members
 * this project calls. The chat runs on this machine: a session holds the messages sent in memory and
 * reports them to its trackers; no operator or server is reached.
 */
final class LocalChatSession implements WebimSession, MessageStream {
    private final List<LocalMessage> messages = new ArrayList<>();
    private final List<Tracker> trackers = new ArrayList<>();
    private ChatState chatState = ChatState.NONE;
    private boolean resumed;
    private boolean destroyed;
    /**
     * Nothing in this session ever raises this count, since no operator message arrives here, so
     * the listener hears only a drop to zero from setChatRead; in the Webim SDK the count grows as
     * operator messages come in unread.
     */
    private int unreadByVisitor;
    private UnreadByVisitorMessageCountChangeListener unreadListener;
    private OperatorTypingListener typingListener;

    LocalChatSession() {
    }

    @Override
    public void resume() {
        checkAlive();
        resumed = true;
    }

    @Override
    public void pause() {
        if (!destroyed) {
            resumed = false;
        }
    }

    /** Ends the session: its trackers stop and the chat counts as closed by the visitor. */
    @Override
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        resumed = false;
        chatState = ChatState.CLOSED_BY_VISITOR;
        for (Tracker tracker : new ArrayList<>(trackers)) {
            tracker.destroy();
        }
        if (typingListener != null) {
            typingListener.onOperatorTypingStateChanged(false);
        }
    }

    @Override
    public MessageStream getStream() {
        return this;
    }

    @Override
    public ChatState getChatState() {
        return chatState;
    }

    @Override
    public void startChat() {
        checkAlive();
        if (chatState != ChatState.CHATTING && chatState != ChatState.CHATTING_WITH_ROBOT) {
            chatState = ChatState.CHATTING;
        }
    }

    @Override
    public Message.Id sendMessage(String text) {
        checkAlive();
        startChat();
        LocalMessage message = new LocalMessage(Message.Type.VISITOR, text, null);
        add(message);
        return message.id;
    }

    /**
     * A missing file fails with FILE_NOT_FOUND; any other file becomes a visitor's file message that
     * points at it.
     */
    @Override
    public Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback) {
        checkAlive();
        LocalMessage.LocalId id = new LocalMessage.LocalId(UUID.randomUUID().toString());
        if (file == null || !file.isFile()) {
            callback.onFailure(id, new WebimError<>(SendFileCallback.SendFileError.FILE_NOT_FOUND, "file not found: " + file));
            return id;
        }
        startChat();
        LocalMessage.LocalFileInfo info = new LocalMessage.LocalFileInfo(file.toURI().toString(), name, mimeType, file.length());
        LocalMessage message = new LocalMessage(id, Message.Type.FILE_FROM_VISITOR, name, info);
        callback.onProgress(id, file.length());
        add(message);
        callback.onSuccess(id);
        return id;
    }

    @Override
    public void setChatRead() {
        checkAlive();
        if (unreadByVisitor != 0) {
            unreadByVisitor = 0;
            if (unreadListener != null) {
                unreadListener.onUnreadByVisitorMessageCountChanged(0);
            }
        }
    }

    /** The new tracker's listener hears of the messages already there first, oldest first. */
    @Override
    public MessageTracker newMessageTracker(MessageListener listener) {
        checkAlive();
        Tracker tracker = new Tracker(listener);
        trackers.add(tracker);
        Message previous = null;
        for (LocalMessage message : new ArrayList<>(messages)) {
            listener.messageAdded(previous, message);
            previous = message;
        }
        return tracker;
    }

    @Override
    public void setUnreadByVisitorMessageCountChangeListener(UnreadByVisitorMessageCountChangeListener listener) {
        this.unreadListener = listener;
    }

    @Override
    public void setOperatorTypingListener(OperatorTypingListener listener) {
        this.typingListener = listener;
    }

    private void add(LocalMessage message) {
        Message previous = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        messages.add(message);
        for (Tracker tracker : new ArrayList<>(trackers)) {
            tracker.listener.messageAdded(previous, message);
        }
    }

    private void checkAlive() {
        if (destroyed) {
            throw new IllegalStateException("the chat session is destroyed");
        }
    }

    private final class Tracker implements MessageTracker {
        final MessageListener listener;
        private boolean trackerDestroyed;

        Tracker(MessageListener listener) {
            this.listener = listener;
        }

        @Override
        public void destroy() {
            trackerDestroyed = true;
            trackers.remove(this);
        }

        @Override
        public boolean destroyed() {
            return trackerDestroyed;
        }

        @Override
        public boolean deleteHistory() {
            if (trackerDestroyed || destroyed) {
                return false;
            }
            messages.clear();
            for (Tracker tracker : new ArrayList<>(trackers)) {
                tracker.listener.allMessagesRemoved();
            }
            return true;
        }
    }
}
