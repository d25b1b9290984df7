package app.di.interactor;

import app.injection.providers.NotificationHolder;
import elnevia.NotificationLoaderImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds an implementation to the interface a screen's view model takes, in the graphs' generated
 * style: index picks the binding; the owner is the screen's module.
 * 5: the client notification's loader (NotificationLoaderImpl as NotificationLoader).
 */
public final class FactoryImpl implements javax.inject.Provider {
    public final Object owner;
    public final javax.inject.Provider provider;
    public final int index;

    public FactoryImpl(Object owner, javax.inject.Provider provider, int index) {
        this.owner = owner;
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 5: {
                NotificationHolder module = (NotificationHolder) owner;
                NotificationLoaderImpl impl = (NotificationLoaderImpl) provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                return impl;
            }
            default:
                throw new AssertionError(index);
        }
    }
}
