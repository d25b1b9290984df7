/*
 * Provider returning the ZenlaRelSource read from the dependencies' creditSource field on each
 * get() call, not through a getter.
 */
package app.di.factory;

import dagger.internal.Preconditions;

import app.zenlarel.model.ZenlaRelSource;

public final class RepositoryProvider implements javax.inject.Provider {

    public final ZenlaRelDependencies dependencies;

    public RepositoryProvider(ZenlaRelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        ZenlaRelSource creditSource = dependencies.creditSource;
        // A null field value fails here with NullPointerException at get() time, not at
        // construction.
        Preconditions.checkNotNullFromComponent(creditSource);
        return creditSource;
    }
}
