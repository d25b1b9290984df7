package ru.webim.android.sdk;

/*
 * Stand-in for the Webim chat SDK (ru.webim:webimclientsdkandroid, not served), with only the members
 * this project calls. The chat runs on this machine: a session holds the messages sent in memory and
 * reports them to its trackers; no operator or server is reached.
 */
public interface Message {
    Id getId();

    String getServerSideId();

    long getTime();

    Type getType();

    String getSenderName();

    /** The message's custom data as JSON, or null. */
    String getData();

    String getText();

    boolean isReadByOperator();

    SendStatus getSendStatus();

    /** The file of a file message, or null. */
    Attachment getAttachment();

    interface Id {
    }

    enum Type {
        ACTION_REQUEST,
        CONTACT_REQUEST,
        FILE_FROM_OPERATOR,
        FILE_FROM_VISITOR,
        INFO,
        KEYBOARD,
        KEYBOARD_RESPONSE,
        OPERATOR,
        OPERATOR_BUSY,
        STICKER,
        VISITOR
    }

    enum SendStatus {
        SENDING,
        SENT
    }

    interface Attachment {
        FileInfo getFileInfo();
    }

    interface FileInfo {
        String getContentType();

        String getFileName();

        /** The image's sizes and preview, or null when the file is no image. */
        ImageInfo getImageInfo();

        long getSize();

        String getUrl();
    }

    interface ImageInfo {
        String getThumbUrl();

        int getWidth();

        int getHeight();
    }
}
