package app.transport;

import runtime.EventInternalImpl;
import runtime.TransportContextImpl;

import transport.TransportScheduleCallback;

public interface Scheduler {

  /**
   * The outcome arrives through the callback; EventScheduler passes null on success.
   */
  void schedule(TransportScheduleCallback callback, EventInternalImpl event, TransportContextImpl factory);
}
