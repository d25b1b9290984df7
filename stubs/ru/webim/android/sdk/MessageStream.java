package ru.webim.android.sdk;

import java.io.File;

/*
 * Stand-in for the Webim chat SDK (ru.webim.android.sdk, served by no registry here), with only the
 * members the app calls: the messages of one session, what the visitor sends, and the chat's state.
 */
public interface MessageStream {

    enum ChatState {
        NONE,
        QUEUE,
        CHATTING,
        CHATTING_WITH_ROBOT
    }

    interface UnreadByVisitorMessageCountChangeListener {
        void onUnreadByVisitorMessageCountChanged(int newMessageCount);
    }

    interface OperatorTypingListener {
        void onOperatorTypingStateChanged(boolean isTyping);
    }

    interface SendFileCallback {
        enum SendFileError {
            FILE_NOT_FOUND,
            FILE_TYPE_NOT_ALLOWED,
            UNKNOWN
        }

        void onProgress(Message.Id id, long sentBytes);

        void onSuccess(Message.Id id);

        void onFailure(Message.Id id, WebimError<SendFileError> error);
    }

    ChatState getChatState();

    /** Asks for an operator: the chat waits in the queue until one joins. */
    void startChat();

    Message.Id sendMessage(String message);

    Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback);

    /** Marks every message as read by the visitor. */
    void setChatRead();

    MessageTracker newMessageTracker(MessageListener listener);

    void setUnreadByVisitorMessageCountChangeListener(UnreadByVisitorMessageCountChangeListener listener);

    void setOperatorTypingListener(OperatorTypingListener listener);
}
