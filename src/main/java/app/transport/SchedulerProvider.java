/*
 * Builds one of two objects from the same five providers, and the field names fit only kind 0. In
 * kind 0, the fields give an executor, a backend registry, a work scheduler, an event store and a
 * synchronization guard. In the other kind, they give a wall clock, a monotonic clock, an event
 * store config and a schema manager, and the last provider is passed on unresolved. Every get call
 * resolves the providers again and returns a new instance.
 */
package app.transport;

import backends.BackendRegistry;

import app.confirmation.ui.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import persistence.EventStore;
import persistence.EventStoreConfig;
import persistence.SQLiteEventStore;
import persistence.SchemaManager;

import scheduling.WorkScheduler;

import synchronization.SynchronizationGuard;

import time.Clock;

// kind 0 builds the event scheduler, any other kind the SQLite event store
public final class SchedulerProvider implements Factory {
  public final int kind;
  public final Provider backendsProvider;
  public final Provider clockProvider;
  public final Provider executorProvider;
  public final Provider storeProvider;
  public final Provider callbacksProvider;

  /**
   * The third parameter is a Factory, but it is stored as a Provider and read through get like the
   * others.
   */
  public SchedulerProvider(Provider executorProvider, Provider backendsProvider, Factory clockProvider, Provider storeProvider, Provider callbacksProvider, int kind) {
    this.kind = kind;
    this.executorProvider = executorProvider;
    this.backendsProvider = backendsProvider;
    this.clockProvider = clockProvider;
    this.storeProvider = storeProvider;
    this.callbacksProvider = callbacksProvider;
  }

  @Override // app.confirmation.ui.Factory
  public final Object get() {
    Object result;
    switch (this.kind) {
      case 0:
        Executor executor = (Executor)this.executorProvider.get();
        BackendRegistry transports = (BackendRegistry)this.backendsProvider.get();
        // In this branch, the provider named for a clock supplies the work scheduler.
        WorkScheduler store = (WorkScheduler)this.clockProvider.get();
        EventStore uploader = (EventStore)this.storeProvider.get();
        SynchronizationGuard callbacks = (SynchronizationGuard)this.callbacksProvider.get();
        EventScheduler scheduler =
                new EventScheduler(executor, transports, store, uploader, callbacks);
        result = scheduler;
        break;
      default:
        // In this branch, the executor and backends providers supply the wall clock and the
        // monotonic clock, in that order.
        Clock wallClock = (Clock)this.executorProvider.get();
        Clock monotonicClock = (Clock)this.backendsProvider.get();
        Object clientInfo = this.clockProvider.get();
        Object configurationProvider = this.storeProvider.get();
        SQLiteEventStore eventStore =
                new SQLiteEventStore(
                        wallClock,
                        monotonicClock,
                        (EventStoreConfig)clientInfo,
                        (SchemaManager)configurationProvider,
                        this.callbacksProvider);
        result = eventStore;
    }
    return result;
  }
}
