package app.scheduling;

import app.di3.AppDependencies;
import app.livedata.SchedulerProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's factory of the TLS set-up source (SchedulerProvider) that the HTTP client reads. The
 * module is handed the pinning source (impl) and the one that turns pinning off in debug server
 * mode (debugImpl), both lazily; like app.factory3.ViewModelFactory's impl/debugImpl form, only
 * impl is resolved.
 */
public final class SchedulerFactory implements Factory<SchedulerProvider> {

    public final AppDependencies module;
    public final Provider impl;
    public final Provider debugImpl;

    public SchedulerFactory(AppDependencies module, Provider impl, Provider debugImpl) {
        this.module = module;
        this.impl = impl;
        this.debugImpl = debugImpl;
    }

    @Override
    public SchedulerProvider get() {
        Lazy implSource = DoubleCheck.lazy(impl);
        Lazy debugImplSource = DoubleCheck.lazy(debugImpl);
        module.getClass();
        return Preconditions.checkNotNullFromProvides((SchedulerProvider) implSource.get());
    }
}
