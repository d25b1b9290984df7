/*
 * Provider that fetches the DeviceInfoProvider from the AppComponent on each get(), passes it to
 * AppUtils.checkComponentReturn and then returns it, with no caching.
 */
package app.di.providers5;

import app.di.factories.DeviceInfoProvider;
import app.settings.di.AppComponent;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class ConfigProvider implements Provider {
    public final AppComponent delegate;

    public ConfigProvider(AppComponent component) {
        delegate = component;
    }

    @Override
    public final Object get() {
        DeviceInfoProvider value = delegate.getDeviceInfoProvider();
        AppUtils.checkComponentReturn(value);
        return value;
    }
}
