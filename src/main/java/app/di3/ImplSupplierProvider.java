/*
 * Supplies the LoginStateFactory from RouteFactory's holder instance, calling it on every get()
 * and throwing if it returns null.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;
import app.di.factories.LoginState;
import app.di.factories.RouteFactory;
import javax.inject.Provider;

public final class ImplSupplierProvider implements Provider {
    public final AppDependencies module;
    public final javax.inject.Provider<LoginState.LoginStateFactory> provider;

    public ImplSupplierProvider(AppDependencies appDependencies) {
        // The source is fixed here rather than passed in, so every instance reads the same holder.
        RouteFactory routeFactory = RouteFactory.RouteFactoryHolder.instance;
        this.module = appDependencies;
        this.provider = routeFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        LoginState.LoginStateFactory loginStateFactory = provider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(loginStateFactory, "impl");
        return loginStateFactory;
    }
}
