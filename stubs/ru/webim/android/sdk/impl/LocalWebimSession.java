package ru.webim.android.sdk.impl;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ru.webim.android.sdk.Message;
import ru.webim.android.sdk.MessageListener;
import ru.webim.android.sdk.MessageStream;
import ru.webim.android.sdk.MessageTracker;
import ru.webim.android.sdk.WebimError;
import ru.webim.android.sdk.WebimSession;

/*
 * Part of the stand-in for the Webim chat SDK (not served by any registry here): a chat session
 * held in memory, since the chat service's server can't be had. It keeps the messages and files the
 * visitor sends, in order, and tells each tracker's listener of every change; while paused it keeps
 * the changes and tells them on resume. No operator joins, so a started chat waits in the queue.
 */
public final class LocalWebimSession implements WebimSession, MessageStream {

    private final List<Message> history = new ArrayList<>();
    private final List<Tracker> trackers = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();
    private ChatState chatState = ChatState.NONE;
    private UnreadByVisitorMessageCountChangeListener unreadListener;
    private boolean paused = true;
    private boolean destroyed;

    @Override
    public MessageStream getStream() {
        return this;
    }

    @Override
    public synchronized void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        List<Runnable> due;
        synchronized (this) {
            if (destroyed) {
                return;
            }
            paused = false;
            due = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable event : due) {
            event.run();
        }
    }

    @Override
    public synchronized void destroy() {
        destroyed = true;
        pending.clear();
        for (Tracker tracker : trackers) {
            tracker.destroyed = true;
        }
        trackers.clear();
    }

    @Override
    public synchronized ChatState getChatState() {
        return chatState;
    }

    @Override
    public synchronized void startChat() {
        checkAlive();
        if (chatState == ChatState.NONE) {
            chatState = ChatState.QUEUE;
        }
    }

    @Override
    public Message.Id sendMessage(String text) {
        LocalMessage message = new LocalMessage(Message.Type.VISITOR, text, null);
        add(message);
        return message.clientSideId;
    }

    @Override
    public Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback) {
        LocalId id = new LocalId();
        if (file == null || !file.isFile()) {
            callback.onFailure(id, new WebimError<>(SendFileCallback.SendFileError.FILE_NOT_FOUND, "No file " + file));
            return id;
        }
        if (mimeType == null || mimeType.isEmpty()) {
            callback.onFailure(id, new WebimError<>(SendFileCallback.SendFileError.FILE_TYPE_NOT_ALLOWED,
                    "No content type for " + name));
            return id;
        }
        String url = file.toURI().toString();
        LocalImageInfo imageInfo = null;
        if (mimeType.startsWith("image/")) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            imageInfo = new LocalImageInfo(url, bounds.outWidth, bounds.outHeight);
        }
        LocalFileInfo fileInfo = new LocalFileInfo(url, mimeType, file.length(), name, imageInfo);
        LocalMessage message = new LocalMessage(Message.Type.FILE_FROM_VISITOR, name, fileInfo, id);
        callback.onProgress(id, file.length());
        add(message);
        callback.onSuccess(id);
        return id;
    }

    /** Only the operator's messages count as unread, and no operator writes here. */
    @Override
    public void setChatRead() {
        UnreadByVisitorMessageCountChangeListener listener;
        synchronized (this) {
            listener = unreadListener;
        }
        if (listener != null) {
            listener.onUnreadByVisitorMessageCountChanged(0);
        }
    }

    @Override
    public synchronized MessageTracker newMessageTracker(MessageListener listener) {
        checkAlive();
        Tracker tracker = new Tracker(listener);
        trackers.add(tracker);
        Message previous = null;
        for (Message message : history) {
            Message before = previous;
            post(() -> tracker.tell(t -> t.listener.messageAdded(before, message)));
            previous = message;
        }
        return tracker;
    }

    @Override
    public synchronized void setUnreadByVisitorMessageCountChangeListener(
            UnreadByVisitorMessageCountChangeListener listener) {
        unreadListener = listener;
    }

    /** No operator is on the line, so the listener is kept and never told of typing. */
    @Override
    public synchronized void setOperatorTypingListener(OperatorTypingListener listener) {
    }

    private synchronized void add(LocalMessage message) {
        checkAlive();
        Message previous = history.isEmpty() ? null : history.get(history.size() - 1);
        history.add(message);
        for (Tracker tracker : trackers) {
            post(() -> tracker.tell(t -> t.listener.messageAdded(previous, message)));
        }
    }

    private synchronized void post(Runnable event) {
        if (paused) {
            pending.add(event);
        } else {
            event.run();
        }
    }

    private void checkAlive() {
        if (destroyed) {
            throw new IllegalStateException("Chat session is destroyed");
        }
    }

    private interface Event {
        void deliver(Tracker tracker);
    }

    private final class Tracker implements MessageTracker {
        final MessageListener listener;
        boolean destroyed;

        Tracker(MessageListener listener) {
            this.listener = listener;
        }

        void tell(Event event) {
            if (!destroyed) {
                event.deliver(this);
            }
        }

        @Override
        public void destroy() {
            synchronized (LocalWebimSession.this) {
                destroyed = true;
                trackers.remove(this);
            }
        }

        @Override
        public boolean destroyed() {
            return destroyed;
        }

        @Override
        public boolean deleteHistory() {
            synchronized (LocalWebimSession.this) {
                if (destroyed) {
                    return false;
                }
                history.clear();
                for (Tracker tracker : trackers) {
                    post(() -> tracker.tell(t -> t.listener.allMessagesRemoved()));
                }
                return true;
            }
        }
    }

    private static final class LocalId implements Message.Id {
        final String value = UUID.randomUUID().toString();

        @Override
        public String toString() {
            return value;
        }
    }

    private static final class LocalImageInfo implements Message.ImageInfo {
        final String thumbUrl;
        final int width;
        final int height;

        LocalImageInfo(String thumbUrl, int width, int height) {
            this.thumbUrl = thumbUrl;
            this.width = width;
            this.height = height;
        }

        @Override
        public String getThumbUrl() {
            return thumbUrl;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }
    }

    private static final class LocalFileInfo implements Message.FileInfo, Message.Attachment {
        final String url;
        final String contentType;
        final long size;
        final String fileName;
        final Message.ImageInfo imageInfo;

        LocalFileInfo(String url, String contentType, long size, String fileName, Message.ImageInfo imageInfo) {
            this.url = url;
            this.contentType = contentType;
            this.size = size;
            this.fileName = fileName;
            this.imageInfo = imageInfo;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getContentType() {
            return contentType;
        }

        @Override
        public long getSize() {
            return size;
        }

        @Override
        public String getFileName() {
            return fileName;
        }

        @Override
        public Message.ImageInfo getImageInfo() {
            return imageInfo;
        }

        @Override
        public Message.FileInfo getFileInfo() {
            return this;
        }
    }

    private static final class LocalMessage implements Message {
        final LocalId clientSideId;
        final Type type;
        final String text;
        final LocalFileInfo file;
        final long time = System.currentTimeMillis();

        LocalMessage(Type type, String text, LocalFileInfo file) {
            this(type, text, file, new LocalId());
        }

        LocalMessage(Type type, String text, LocalFileInfo file, LocalId id) {
            this.clientSideId = id;
            this.type = type;
            this.text = text;
            this.file = file;
        }

        @Override
        public String getServerSideId() {
            return clientSideId.value;
        }

        @Override
        public Type getType() {
            return type;
        }

        /** The visitor's own messages carry no sender name. */
        @Override
        public String getSenderName() {
            return "";
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public String getData() {
            return null;
        }

        @Override
        public long getTime() {
            return time;
        }

        /** Held by the session, the message counts as sent; no operator reads it. */
        @Override
        public SendStatus getSendStatus() {
            return SendStatus.SENT;
        }

        @Override
        public boolean isReadByOperator() {
            return false;
        }

        @Override
        public Attachment getAttachment() {
            return file;
        }
    }
}
