/*
 * Creates threads that all take one fixed name and daemon flag from the constructor.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

/**
 * Базовая фабрика потоков, позволяющая указать имя потока и признак демона.
 */
public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedDaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread gets the same name, with no counter appended.
        Thread thread = new Thread(runnable, this.name);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
