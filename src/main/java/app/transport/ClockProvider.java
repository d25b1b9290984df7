/*
 * Builds the scheduler configuration from the wall clock and three per-priority entries, each with
 * a base delay and a maximum delay in milliseconds. DEFAULT waits 30 s and HIGHEST 1 s, while
 * VERY_LOW waits 24 h and also requires the DEVICE_IDLE flag. All three cap the delay at 24 h. A
 * new configuration object is built on every get call.
 */
package app.transport;

import app.confirmation.ui.Factory;

import javax.inject.Provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import scheduling.ConfigValueImpl;
import scheduling.SchedulerConfig;
import scheduling.SchedulerConfigImpl;

import time.Clock;
import time.WallClockFactory;

import transport.Priority;

public final class ClockProvider implements Factory {
  public final Provider<Clock> clock;

  /**
   * The clock source is fixed to the wall-clock singleton rather than injected.
   */
  public ClockProvider() {
    this.clock = WallClockFactory.InstanceHolder.INSTANCE;
  }

  @Override // app.confirmation.ui.Factory
  public final Object get() {
    Clock clock = this.clock.get();
    HashMap<Priority, SchedulerConfig.ConfigValue> flagsMap = new HashMap<>();

    ConfigValueImpl.Builder defaultBuilder = new ConfigValueImpl.Builder();
    Set<SchedulerConfig.Flag> immutableSet = Collections.emptySet();
    if (immutableSet == null) {
      throw new NullPointerException("Null flags");
    }
    defaultBuilder.flags = immutableSet;
    defaultBuilder.delta = 30000L;
    defaultBuilder.maxAllowedDelay = 86400000L;
    flagsMap.put(Priority.DEFAULT, defaultBuilder.build());

    ConfigValueImpl.Builder highestBuilder = new ConfigValueImpl.Builder();
    Set<SchedulerConfig.Flag> immutableSet2 = Collections.emptySet();
    if (immutableSet2 == null) {
      throw new NullPointerException("Null flags");
    }
    highestBuilder.flags = immutableSet2;
    highestBuilder.delta = 1000L;
    highestBuilder.maxAllowedDelay = 86400000L;
    flagsMap.put(Priority.HIGHEST, highestBuilder.build());

    ConfigValueImpl.Builder veryLowBuilder = new ConfigValueImpl.Builder();
    Set<SchedulerConfig.Flag> immutableSet3 = Collections.emptySet();
    if (immutableSet3 == null) {
      throw new NullPointerException("Null flags");
    }
    veryLowBuilder.flags = immutableSet3;
    veryLowBuilder.delta = 86400000L;
    veryLowBuilder.maxAllowedDelay = 86400000L;
    SchedulerConfig.Flag flag = SchedulerConfig.Flag.DEVICE_IDLE;
    // This replaces the empty flag set assigned earlier, so only VERY_LOW carries a flag.
    Set immutableSet4 = Collections.unmodifiableSet(new HashSet(Arrays.asList(flag)));
    if (immutableSet4 == null) {
      throw new NullPointerException("Null flags");
    }
    veryLowBuilder.flags = immutableSet4;
    flagsMap.put(Priority.VERY_LOW, veryLowBuilder.build());

    if (clock == null) {
      throw new NullPointerException("missing required property: clock");
    }
    // Every Priority constant must have an entry. If Priority had four constants, the three
    // entries here would fail this check and the method would throw.
    if (flagsMap.keySet().size() >= Priority.values().length) {
      new HashMap();
      return new SchedulerConfigImpl(clock, flagsMap);
    }
    throw new IllegalStateException("Not all priorities have been configured");
  }
}
