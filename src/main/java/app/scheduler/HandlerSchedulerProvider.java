/*
 * Injection provider that builds a new HandlerScheduler, and so a new main-thread Handler, on each
 * get() call; Holder keeps one shared provider.
 */
package app.scheduler;

import javax.inject.Provider;

public final class HandlerSchedulerProvider implements Provider {
    @Override
    public final Object get() {
        return new HandlerScheduler();
    }

    public static final class Holder {
        public static final HandlerSchedulerProvider instance = new HandlerSchedulerProvider();
    }
}
