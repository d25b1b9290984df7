/*
 * Passes a wrapped provider's value through as one of two bindings: index 0 expects a
 * RetrofitApiFactory and any other index a PasswordValidator. The module is only null-checked.
 * Each get() queries the wrapped provider anew and throws if it returns null or a value of the
 * wrong type.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;
import app.di.factories.PasswordValidator;
import javax.inject.Provider;
import app.network2.RetrofitApiFactory;

public final class FactoryProvider implements Provider {
    public final int index;
    public final AppDependencies module;
    public final javax.inject.Provider provider;

    public FactoryProvider(AppDependencies module, javax.inject.Provider provider, int i) {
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
                RetrofitApiFactory retrofitApiFactory = (RetrofitApiFactory) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(retrofitApiFactory, "factory");
                return retrofitApiFactory;
            // Covers every index except 0, e.g. 1 or 2, so the wrapped provider must yield a
            // PasswordValidator.
            default:
                PasswordValidator passwordValidator = (PasswordValidator) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(passwordValidator, "impl");
                return passwordValidator;
        }
    }
}
