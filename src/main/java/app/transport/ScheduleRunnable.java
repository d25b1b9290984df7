/*
 * Carries up to four untyped values plus a kind, and run casts them according to that kind. In
 * kind 0, it looks up the transport backend by the context's backend name. It then decorates the
 * event and persists and schedules it inside the guard's critical section. Finally it reports to
 * the callback: null for success, or an exception for an unknown backend or a failure.
 */
package app.transport;

import backends.TransportBackend;

import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import ru.webim.android.sdk.impl.HistoryStorage;
import ru.webim.android.sdk.impl.SQLiteHistoryStorage;

import runtime.EventInternal;
import runtime.EventInternalImpl;
import runtime.TransportContext;

import transport.TransportScheduleCallback;

public final class ScheduleRunnable implements Runnable {
  /**
   * Selects the branch in run, and with it the meaning and cast type of the four object fields.
   */
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public ScheduleRunnable(Object first, Object second, Object third, Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final void run() {
    // kind 0 schedules a transport event, any other kind updates the chat history storage
    switch (kind) {
      case 0:
        EventScheduler scheduler = (EventScheduler)first;
        TransportContext transportContext = (TransportContext)this.second;
        TransportScheduleCallback callback = (TransportScheduleCallback)this.third;
        EventInternal event = (EventInternal)this.fourth;
        Logger logger = EventScheduler.logger;
        try {
          TransportBackend uploader =
                  scheduler.backends.get(transportContext.getBackendName());
          // An unregistered backend name is reported to the callback as an
          // IllegalArgumentException instead of being thrown.
          if (uploader == null) {
            String errorMessage =
                    String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
            logger.warning(errorMessage);
            callback.onSchedule(new IllegalArgumentException(errorMessage));
          } else {
            // The decorated event, not the original one, is what gets persisted.
            EventInternalImpl encodedEvent = uploader.decorate(event);
            scheduler.callbacks.runCriticalSection(new CallbackAdapter(scheduler, transportContext, encodedEvent));
            callback.onSchedule(null);
          }
        } catch (Exception e) {
          logger.warning("Error scheduling event " + e.getMessage());
          callback.onSchedule(e);
        }
        break;
      default:
        // In this branch, the four values are passed unchanged to SQLiteHistoryStorage.h.
        HistoryStorage.UpdateHistoryCallback callback1 = (HistoryStorage.UpdateHistoryCallback)this.third;
        Set deletedMessageIds = (Set)this.fourth;
        SQLiteHistoryStorage.h((SQLiteHistoryStorage)this.first, (List)this.second, callback1, deletedMessageIds);
    }
  }
}
