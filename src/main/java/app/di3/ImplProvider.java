/*
 * Re-exposes a wrapped provider's value as one of three bindings selected by index: 0 for
 * DeviceInfoProvider, 1 for PushTokenProvider and any other for PinPreferences. Every get() calls
 * the wrapped provider and casts its result. It then null-checks the module and the value and
 * returns the value unchanged.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;
import app.di.factories.DeviceInfoProvider;
import app.di.factories.PinPreferences;
import app.di.factories.PushTokenProvider;
import javax.inject.Provider;

public final class ImplProvider implements Provider {
    /**
     * Fixed per instance. A mismatch with the wrapped provider's type only shows up as
     * ClassCastException when get() runs.
     */
    public final int index;
    public final AppDependencies module;
    public final javax.inject.Provider provider;

    public ImplProvider(AppDependencies module, javax.inject.Provider provider, int i) {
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
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(deviceInfoProvider, "impl");
                return deviceInfoProvider;
            case 1:
                PushTokenProvider pushTokenProvider = (PushTokenProvider) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(pushTokenProvider, "impl");
                return pushTokenProvider;
            // Index 2 lands here, and so does any negative or larger index.
            default:
                PinPreferences pinPreferences = (PinPreferences) provider.get();
                appDependencies.getClass();
                Intrinsics.checkNotNullParameter(pinPreferences, "impl");
                return pinPreferences;
        }
    }
}
