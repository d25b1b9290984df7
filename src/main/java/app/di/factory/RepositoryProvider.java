package app.di.factory;

import app.util3.c0_2;

import app.zenlarel.model.ZenlaRelSource;

/**
 * Hands out the creditSource field as the approved credit source; the value is checked on every
 * get() and not cached.
 */
public final class RepositoryProvider implements sb.a_2 {

    public final ZenlaRelDependencies dependencies;

    public RepositoryProvider(ZenlaRelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        ZenlaRelSource creditSource = dependencies.creditSource;
        c0_2.l(creditSource);
        return creditSource;
    }
}
