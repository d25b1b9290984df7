/*
 * Provider that asks the ZenlaRelDependencies for its Identifier through getZenlaRelId() on each
 * get() call and returns it.
 */
package app.di.factory;

import dagger.internal.Preconditions;

import app.model.identifier.Identifier;

public final class ConfigProvider implements javax.inject.Provider {

    public final ZenlaRelDependencies dependencies;

    public ConfigProvider(ZenlaRelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        Identifier identifier = dependencies.getZenlaRelId();
        // A null Identifier throws NullPointerException here instead of being injected.
        Preconditions.checkNotNullFromComponent(identifier);
        return identifier;
    }
}
