/*
 * Contract for handing an event and its transport context to scheduling, with a callback for the
 * outcome.
 */
package app.transport;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {

  void schedule(TransportScheduleCallback callback, EventInternal event, TransportContext factory);
}
