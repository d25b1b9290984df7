/*
 * Hands out one of three bindings taken from a wrapped provider: index 0 an ErrorReporter, 1 a
 * DateFormatterFactory, and any other value an HmsAvailabilityChecker. get() casts the wrapped
 * value to the type for its index, null-checks the module and the value, and returns the same
 * object. Nothing is stored between calls.
 */
package app.di3;

import app.analytics2.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import app.dateformat.DateFormatterFactory;
import app.factory2.HmsAvailabilityChecker;
import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    public final int index;
    public final AppDependencies module;
    public final javax.inject.Provider provider;

    public ServiceProvider(AppDependencies module, javax.inject.Provider provider, int i) {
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
                ErrorReporter errorReporter = (ErrorReporter) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(errorReporter, "impl");
                return errorReporter;
            case 1:
                DateFormatterFactory dateFormatterFactory = (DateFormatterFactory) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(dateFormatterFactory, "impl");
                return dateFormatterFactory;
            // Any index other than 0 and 1, e.g. 2 or -1, expects an HmsAvailabilityChecker from
            // the wrapped provider.
            default:
                HmsAvailabilityChecker hmsAvailabilityChecker = (HmsAvailabilityChecker) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(hmsAvailabilityChecker, "impl");
                return hmsAvailabilityChecker;
        }
    }
}
