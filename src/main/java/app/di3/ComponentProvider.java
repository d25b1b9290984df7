/*
 * Forwards a wrapped provider's value under a binding picked by a fixed index, checking on every
 * get() that the module and the value are non-null. The switch constructs nothing itself. The
 * instance comes from the wrapped provider on each call, so singleton behaviour depends on that
 * provider.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;
import app.di.factories.ContextHolder;
import factories.ServiceRegistry;
import app.factory2.SessionManager;
import javax.inject.Provider;
import app.scheduler.Clock;
import app.scheduler.HandlerScheduler;

/**
 * Maps index 0 to SessionManager, 1 to ServiceRegistry, 2 to ContextHolder, 6 to Clock and anything else to
 * HandlerScheduler; the wrapped provider must yield the type for its index or the cast throws
 * ClassCastException.
 */
public final class ComponentProvider implements Provider {
    /**
     * Fixed at construction. Indices 3, 4, 5 and any value above 6 fall through to the
     * HandlerScheduler branch.
     */
    public final int index;
    public final AppDependencies module;
    public final javax.inject.Provider provider;

    public ComponentProvider(AppDependencies module, javax.inject.Provider provider, int i) {
        this.index = i;
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int index = this.index;
        AppDependencies appDependencies = this.module;
        javax.inject.Provider provider = this.provider;
        switch (index) {
            case 0:
                SessionManager sessionManager = (SessionManager) provider.get();
                // Dereferences the module only; a null module throws NullPointerException here.
                appDependencies.getClass();
                // Intrinsics.checkNotNullParameter throws if the wrapped provider yielded null, so
                // null never leaves get().
                Intrinsics.checkNotNullParameter(sessionManager, "impl");
                return sessionManager;
            case 1:
                ServiceRegistry serviceRegistry = (ServiceRegistry) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(serviceRegistry, "impl");
                return serviceRegistry;
            case 2:
                ContextHolder contextHolder = (ContextHolder) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(contextHolder, "impl");
                return contextHolder;
            case 6:
                // The application clock (ClockProvider's SystemClock2), bound as app.scheduler.Clock.
                Clock clock = (Clock) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(clock, "impl");
                return clock;
            // Reached e.g. by index 3, where the wrapped provider must then yield a
            // HandlerScheduler.
            default:
                HandlerScheduler handlerScheduler = (HandlerScheduler) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(handlerScheduler, "impl");
                return handlerScheduler;
        }
    }
}
