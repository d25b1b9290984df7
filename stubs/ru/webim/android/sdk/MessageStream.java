package ru.webim.android.sdk;

import java.io.File;

/*
 * Stand-in for the Webim chat SDK (ru.webim:webimclientsdkandroid, not served), with only the members
 * this project calls. The chat runs on this machine: a session holds the messages sent in memory and
 * reports them to its trackers; no operator or server is reached.
 */
public interface MessageStream {
    ChatState getChatState();

    /** Opens the chat; messages may be sent into it from then on. */
    void startChat();

    Message.Id sendMessage(String message);

    Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback);

    /** Marks every message as read by the visitor. */
    void setChatRead();

    MessageTracker newMessageTracker(MessageListener listener);

    void setUnreadByVisitorMessageCountChangeListener(UnreadByVisitorMessageCountChangeListener listener);

    void setOperatorTypingListener(OperatorTypingListener listener);

    enum ChatState {
        CHATTING,
        CHATTING_WITH_ROBOT,
        CLOSED_BY_OPERATOR,
        CLOSED_BY_VISITOR,
        INVITATION,
        NONE,
        QUEUE,
        UNKNOWN
    }

    interface UnreadByVisitorMessageCountChangeListener {
        void onUnreadByVisitorMessageCountChanged(int newMessageCount);
    }

    interface OperatorTypingListener {
        void onOperatorTypingStateChanged(boolean isTyping);
    }

    interface SendFileCallback {
        void onProgress(Message.Id id, long sentBytes);

        void onSuccess(Message.Id id);

        void onFailure(Message.Id id, WebimError<SendFileError> error);

        enum SendFileError {
            FILE_NOT_FOUND,
            FILE_SIZE_EXCEEDED,
            FILE_TYPE_NOT_ALLOWED,
            UPLOADED_FILE_NOT_FOUND,
            UNKNOWN
        }
    }
}
