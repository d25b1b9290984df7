package ru.webim.android.sdk;

import java.util.UUID;

/*
 * Stand-in for the Webim chat SDK (ru.webim:webimclientsdkandroid, not served), with only the members
 * this project calls. The chat runs on this machine: a session holds the messages sent in memory and
 * reports them to its trackers; no operator or server is reached.
 */
final class LocalMessage implements Message {
    final LocalId id;
    private final Type type;
    private final String text;
    private final long time = System.currentTimeMillis();
    private final LocalFileInfo fileInfo;

    LocalMessage(Type type, String text, LocalFileInfo fileInfo) {
        this(new LocalId(UUID.randomUUID().toString()), type, text, fileInfo);
    }

    LocalMessage(LocalId id, Type type, String text, LocalFileInfo fileInfo) {
        this.id = id;
        this.type = type;
        this.text = text;
        this.fileInfo = fileInfo;
    }

    @Override
    public Id getId() {
        return id;
    }

    @Override
    public String getServerSideId() {
        return id.value;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public Type getType() {
        return type;
    }

    /** Only the visitor writes here. */
    @Override
    public String getSenderName() {
        return "Visitor";
    }

    @Override
    public String getData() {
        return null;
    }

    @Override
    public String getText() {
        return text;
    }

    /** No operator reads the chat here. */
    @Override
    public boolean isReadByOperator() {
        return false;
    }

    /** A message is kept at once, so it is sent as soon as it exists. */
    @Override
    public SendStatus getSendStatus() {
        return SendStatus.SENT;
    }

    @Override
    public Attachment getAttachment() {
        if (fileInfo == null) {
            return null;
        }
        return () -> fileInfo;
    }

    static final class LocalId implements Id {
        final String value;

        LocalId(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof LocalId && ((LocalId) other).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /** A file sent from this device: its url is the file's own. Images get no preview here. */
    static final class LocalFileInfo implements FileInfo {
        private final String url;
        private final String fileName;
        private final String contentType;
        private final long size;

        LocalFileInfo(String url, String fileName, String contentType, long size) {
            this.url = url;
            this.fileName = fileName;
            this.contentType = contentType;
            this.size = size;
        }

        @Override
        public String getContentType() {
            return contentType;
        }

        @Override
        public String getFileName() {
            return fileName;
        }

        @Override
        public ImageInfo getImageInfo() {
            return null;
        }

        @Override
        public long getSize() {
            return size;
        }

        @Override
        public String getUrl() {
            return url;
        }
    }
}
