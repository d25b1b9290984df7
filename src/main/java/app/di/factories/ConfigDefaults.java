package app.di.factories;

import dagger.internal.Factory;

import factories.ServiceRegistry;

/**
 * Provides the application module's ServiceRegistry, a new one at each call; the application
 * component takes its one instance, Holder.INSTANCE, as the generated factories of bindings with no
 * dependencies hand theirs out.
 */
public final class ConfigDefaults implements Factory<ServiceRegistry> {

    @Override
    public ServiceRegistry get() {
        return new ServiceRegistry();
    }

    public static final class Holder {
        public static final ConfigDefaults INSTANCE = new ConfigDefaults();
    }
}
