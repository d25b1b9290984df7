/*
 * Listener that repackages each accepted event into a bundle with its name, timestamp and params,
 * and sends it to the registrar's queue with code 3.
 */
package app.analytics.events;

import android.os.Bundle;

import app.analytics.queue.EventQueue;
import app.analytics.source.EventSource;

public final class EventLogger implements EventSource.Listener {
    public final EventLoggerRegistrar logger;

    public EventLogger(EventLoggerRegistrar eventLoggerRegistrar) {
        this.logger = eventLoggerRegistrar;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String str, String str2) {
        // Events with a null origin, the "crash" origin, or a reserved name are dropped.
        if (str == null || str.equals("crash") || ReservedNames.eventNames.contains(str2)) {
            return;
        }
        Bundle w1 = new Bundle();
        w1.putString("name", str2);
        w1.putLong("timestampInMillis", timestamp);
        w1.putBundle("params", bundle);
        ((EventQueue) this.logger.sink).send(3, w1);
    }
}
