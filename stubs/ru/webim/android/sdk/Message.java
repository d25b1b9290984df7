package ru.webim.android.sdk;

/*
 * Stand-in for the Webim chat SDK (ru.webim.android.sdk, served by no registry here), with only the
 * members the app calls: one message of a chat, with its sender, text or file and delivery state.
 */
public interface Message {

    enum Type {
        VISITOR,
        FILE_FROM_VISITOR,
        OPERATOR,
        FILE_FROM_OPERATOR,
        INFO,
        OPERATOR_BUSY
    }

    enum SendStatus {
        SENDING,
        SENT
    }

    /** A message's identity within its session. */
    interface Id {
    }

    interface ImageInfo {
        String getThumbUrl();

        int getWidth();

        int getHeight();
    }

    interface FileInfo {
        String getUrl();

        String getContentType();

        long getSize();

        String getFileName();

        /** Null unless the file is an image. */
        ImageInfo getImageInfo();
    }

    interface Attachment {
        FileInfo getFileInfo();
    }

    String getServerSideId();

    Type getType();

    String getSenderName();

    String getText();

    /** The message's extra data as JSON, or null. */
    String getData();

    long getTime();

    SendStatus getSendStatus();

    boolean isReadByOperator();

    /** Null unless the message carries a file. */
    Attachment getAttachment();
}
