/*
 * Holds the queue sink and registers an EventLogger on the source, so that source's events reach
 * the sink with code 3.
 */
package app.analytics.events;

import app.analytics.log.EventLog;
import app.analytics.queue.EventQueue;
import app.analytics.source.EventSource;

public final class EventLoggerRegistrar {
    public final EventLog.Sink sink;

    public EventLoggerRegistrar(EventSource eventSource, EventQueue sink) {
        this.sink = sink;
        eventSource.addListener(new EventLogger(this));
    }
}
