/*
 * Registers a FilteredEventListener on the given source and holds the allowed event names it
 * forwards to the queue sink; the set starts empty, so nothing passes until names are added.
 */
package app.analytics.events;

import java.util.HashSet;

import app.analytics.log.EventLog;
import app.analytics.queue.EventQueue;
import app.analytics.source.EventSource;

public final class EventFilter {
    public final HashSet allowedEvents;
    public final EventLog.Sink sink;

    public EventFilter(EventSource eventSource, EventQueue sink) {
        this.sink = sink;
        eventSource.addListener(new FilteredEventListener(this));
        this.allowedEvents = new HashSet();
    }
}
