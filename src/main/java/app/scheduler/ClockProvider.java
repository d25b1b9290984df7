/*
 * Injection provider that returns a new SystemClock2 on each get() call; Holder keeps one shared
 * provider.
 */
package app.scheduler;

import javax.inject.Provider;

public final class ClockProvider implements Provider {
    @Override
    public final Object get() {
        return new SystemClock2();
    }

    public static final class Holder {
        public static final ClockProvider instance = new ClockProvider();
    }
}
