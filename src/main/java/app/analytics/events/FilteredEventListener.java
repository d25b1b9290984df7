/*
 * Forwards only events whose name is in the filter's allowed set. It swaps the name for its mapped
 * value when a mapping is found, then sends a bundle holding that name under "events" to the
 * filter's queue with code 2. The timestamp, params and origin are not forwarded.
 */
package app.analytics.events;

import android.os.Bundle;

import java.util.HashSet;

import app.analytics.queue.EventQueue;
import app.analytics.source.EventSource;
import app.util.AppUtils;
import androidx.navigation.fragment.NavHostFragment;

public final class FilteredEventListener implements EventSource.Listener {
    public final EventFilter filter;

    public FilteredEventListener(EventFilter eventFilter) {
        this.filter = eventFilter;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String eventName) {
        EventFilter filter = this.filter;
        // An empty allowed set rejects every event.
        if (filter.allowedEvents.contains(eventName)) {
            Bundle eventBundle = new Bundle();
            HashSet reservedEventNames = ReservedNames.eventNames;
            String mapped = AppUtils.findMappedValue(eventName, NavigationHelper.MAPPED_KEYS, NavigationHelper.MAPPED_VALUES);
            // A null result keeps the original event name.
            if (mapped != null) {
                eventName = mapped;
            }
            eventBundle.putString("events", eventName);
            ((EventQueue) filter.sink).send(2, eventBundle);
        }
    }
}
