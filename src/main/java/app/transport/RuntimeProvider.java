/*
 * Builds a JobInfoScheduler on every get, from fresh values of the context and event store
 * providers and from the configuration produced by ClockProvider. Because of this, each call may
 * produce a scheduler backed by a newly built configuration.
 */
package app.transport;

import android.content.Context;

import app.confirmation.ui.Factory;

import javax.inject.Provider;

import persistence.EventStore;

import scheduling.JobInfoScheduler;
import scheduling.SchedulerConfig;

import time.Clock;
import time.UptimeClockFactory;

public final class RuntimeProvider implements Factory {
  public final Provider<Context> context;
  public final Provider<EventStore> store;
  public final Provider<SchedulerConfig> scheduler;
  public final Provider<Clock> clock;

  public RuntimeProvider(
          Provider<Context> context,
          Provider<EventStore> store,
          ClockProvider scheduler) {
    // The clock is always the uptime-clock singleton; only the other three providers come from the
    // caller.
    this.clock = UptimeClockFactory.InstanceHolder.INSTANCE;
    this.context = context;
    this.store = store;
    this.scheduler = scheduler;
  }

  @Override // app.confirmation.ui.Factory
  public final Object get() {
    Context context = this.context.get();
    EventStore store = this.store.get();
    SchedulerConfig config = this.scheduler.get();
    // the clock is obtained but not passed to the scheduler
    this.clock.get();
    return new JobInfoScheduler(context, store, config);
  }
}
