/*
 * Hands each schedule request to the executor as a kind-0 ScheduleRunnable, so backend lookup,
 * decoration and persistence run off the caller's thread. The runnable reads this object's
 * backends and callbacks fields, and the CallbackAdapter it builds then uses the uploader and
 * storage fields.
 */
package app.transport;

import backends.BackendRegistry;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import persistence.EventStore;

import runtime.EventInternalImpl;
import runtime.TransportContextImpl;
import runtime.TransportRuntime;

import scheduling.WorkScheduler;

import synchronization.SynchronizationGuard;

import transport.TransportScheduleCallback;

public final class EventScheduler implements Scheduler {

  /**
   * The logger is named after TransportRuntime, and ScheduleRunnable uses it for its warnings.
   */
  public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

  public final Executor executor;
  public final BackendRegistry backends;
  public final WorkScheduler storage;
  public final EventStore uploader;
  public final SynchronizationGuard callbacks;

  public EventScheduler(
          Executor executor, BackendRegistry transports, WorkScheduler store, EventStore uploader, SynchronizationGuard callbacks) {
    this.executor = executor;
    this.backends = transports;
    this.storage = store;
    this.uploader = uploader;
    this.callbacks = callbacks;
  }

  @Override
  public final void schedule(
          TransportScheduleCallback callback, EventInternalImpl event, TransportContextImpl factory) {
    // The argument order (this, context, callback, event) must match the casts in
    // ScheduleRunnable's kind-0 branch.
    ScheduleRunnable additionalCostCalculator = new ScheduleRunnable(this, factory, callback, event, 0);
    executor.execute(additionalCostCalculator);
  }
}
